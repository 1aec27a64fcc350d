/*
 * Serializable holder for an optional provider name and item list; both default to null when
 * absent.
 */
package app.bootstrap2

import app.model.ProviderItem
import kotlinx.serialization.Serializable

@Serializable
internal data class ProviderConfig(
    val kycProvider: String? = null,
    val items: List<ProviderItem>? = null,
) {
    override fun toString(): String =
        "EwitdpptlowgjLbulkndxlrczpNciiqzrhtpfiOleggzyeGecualgyevfee(kycProvider=$kycProvider, byzzcajukzDyfgdlzxveZeahsnautpufUiihfsvcsag=$items)"
}
