/*
 * Describes one record of eleven required fields, serialized by RecordSerializer. The companion
 * array holds one serializer per field position, filled only where the field is neither a
 * primitive nor a String.
 */
package records

import app.payload2.Payload
import app.payload2.PayloadSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = RecordSerializer::class)
data class Record (
  val createdAt: Long,
  val title: String,
  val updatedAt: Long,
  val enabled: Boolean,
  val subtitle: String,
  val label: String,
  val priority: Int,
  val sizeBytes: Long,
  val source: String,
  val expiresAt: Long,
  val tags: List<Payload>
) {
  override fun toString(): String =
      "XlwjbvbHxgkgfnbxuSrpxvwfdjkwVntzvvdckqmjvMhrzthqow(hoqxnejmbjAznegsWzmgydeiaa=$createdAt" +
      ", gmrpjrNbzyfrptprrdLkbqryahbgYvetankwjks=$title" +
      ", pomlunVdraqqrmjfaSqpxtfmbzmdpHolqlhdxqZmhanbvfg=$updatedAt" +
      ", lqnddcwrkAbjerascpFwdcbgGxzxgrzaerziJcazqsrtfi=$enabled" +
      ", ffhrcsfrxyHdsaqxwwrwnKkxjgpfUckalwbfkocv=$subtitle" +
      ", ephlxoflPbnqlfoFsipbpdcf=$label" +
      ", olemrcyKogauxNiypqxqjyGqjrtqslHkjlbscw=$priority" +
      ", xiqdduiaEsyqiwpohRenuoaphbz=$sizeBytes" +
      ", afrhbdtzojuvEtrlcpLjslnfkwNxqxahicavDxyjkmpuox=$source" +
      ", frhwiwgGcgslqnVvqloej=$expiresAt" +
      ", tstyvjKladvlqwfgtaEhnpuvk=$tags)"

  companion object {
    /**
     * Positions 0 to 9 are null because RecordSerializer writes those fields with primitive
     * element calls. Position 10 must stay non-null, because the serializer dereferences it with
     * !! and casts it to a list serializer.
     */
    val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, null, null, null, null, ListSerializer(PayloadSerializer))
  }
}
