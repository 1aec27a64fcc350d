/*
 * Holds a provider name and its list of CodeValue items, serialized by ProviderSerializer.
 */
package kyc

import app.auth4.CodeValue
import app.auth4.CodeValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ProviderSerializer::class)
data class ProviderInfo2(
    val kycProvider: String,
    val items: List<CodeValue>
) {
    override fun toString(): String =
        "SfndhwhJyvlhzifxyObomplarfNafahkutqbuLpdpdiubw(kycProvider=" + kycProvider +
            ", vaqyrvfhrPkjqcsplLonkgwdqi=" + items + ')'

    companion object {
        /**
         * Index 0 is null because the string field is written directly, and index 1 serializes
         * items as a list of CodeValue.
         */
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(CodeValueSerializer),
        )
    }
}
