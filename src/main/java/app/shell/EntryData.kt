/*
 * An immutable record of ten optional values, with a serializer that keeps every property optional
 * on the wire and a string form of its own. Every reference property defaults to null and the flag
 * defaults to false.
 */
package app.shell

import kotlinx.serialization.Serializable

/**
 * Encoding goes through the hand-written serializer, which reads and writes the properties by
 * position in constructor order.
 */
@Serializable(with = EntryDataSerializer::class)
data class EntryData(
    val id: Long? = null,
    val updatedAt: Long? = null,
    val title: String? = null,
    val url: String? = null,
    val description: String? = null,
    val hash: String? = null,
    val ownerId: Double? = null,
    val status: String? = null,
    val active: Boolean = false,
    val token: String? = null
) {
    /**
     * The labels in this string do not match the property names, so anything that reads this
     * output must use these labels.
     */
    override fun toString(): String =
        "KcfzudsrihjqjBlehazTrnwdlgmkukgaMntdvcocuPejzmrajmm(id=" + id +
            ", ydfdjsAnjvegemepafCeaeshxptanWeqoqqMsonapcn=" + updatedAt +
            ", wihbpcbuiZdwbcyjXzopevla=" + title +
            ", lbnyqhhqLlslfpnvxdvLfygadjpfpw=" + url +
            ", vftpvxqfbzzCamkoqtVouvc=" + description +
            ", hfgrogqvfcakMeteyvtvjarwGrbbtkr=" + hash +
            ", rbwjrpyfulipPxjgaxwasvnwBwwmip=" + ownerId +
            ", xucchkhwGalmhAsprcft=" + status +
            ", jppvekxiapEefonZvvfwufggHyecdjjskzhYivglwxszlry=" + active +
            ", sajukukomoxlFycodndsQejelazrv=" + token + ')'

    companion object
}
