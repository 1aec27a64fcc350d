/*
 * Holds an optional TaskPayload list, which ItemListSerializer encodes and decodes using the list
 * serializer from the companion array.
 */
package app.model

import app.serial6.TaskPayload
import app.serial6.PayloadSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ItemListSerializer::class)
data class ItemList (
  val items: List<TaskPayload>? = null
) {
  override fun toString(): String = "VjgzuqczLdtssdedhNllwpxOjysgacexmqLfpechoc(items=$items)"

  companion object {
    /**
     * Index 0 matches element 0 of the serializer's descriptor.
     */
    val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(PayloadSerializer))
  }
}
