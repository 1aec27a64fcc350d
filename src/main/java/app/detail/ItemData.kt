package app.detail

import kotlinx.serialization.Serializable

/** An entry of ApiService.fetchItems; its fields come with the screens that read it. */
@Serializable
class ItemData
