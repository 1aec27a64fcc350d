package app.serialization

import kotlinx.serialization.Serializable

/** Answer of ApiService.getPagedStatus; its fields come with the screens that read it. */
@Serializable
class PagedStatus
