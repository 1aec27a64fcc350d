/*
 * Immutable set of eighteen player settings, encoded and decoded by SettingsSerializer, whose
 * element indices follow this constructor's parameter order, so reordering parameters requires
 * matching serializer changes.
 */
package app.storage

import kotlinx.serialization.Serializable

@Serializable(with = SettingsSerializer::class)
class PlayerConfig(
    val active: Boolean,
    val level: Int,
    val count: Int,
    val delay: Int,
    val plugged: String,
    val shuffle: Boolean,
    val mode: Int,
    val status: String,
    val subtitle: String,

    val rate: Int,
    val limit: Int,

    val repeat: Boolean,

    val offset: Int,
    val index: Int,

    val duration: Long,
    val speed: Int,
    val position: Long,
    val comment: String

)
