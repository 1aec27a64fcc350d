/*
 * Carries item strings, a tag and an enabled flag; only enabled is mutable and starts false.
 * toString prints all three fields.
 */
package app.core3

data class MetadataState(
    val items: List<String>,
    val tag: String,
    var enabled: Boolean = false
) {

    override fun toString(): String =
        "VcsfqdoiIblireyjvigkzGrcdmmfyosiyFxtobhjVntqiuqdxfsj(rsfkzxdjinnxAkxprujttDinvflvpen=" + items +
            ", lyufkgbukphhVwmtzcLsqmsgqcadsEncdks=" + tag +
            ", zonnvliUqfsmtkuwaxRpiamgiLjusvugrfawp=" + enabled + ")"
}
