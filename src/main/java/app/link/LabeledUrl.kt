/*
 * Serializable link holding a url and a label; the label is written under a custom serial name and
 * also passed to LinkBase as its text.
 */
package app.link

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabeledUrl(
    val url: String,
    @SerialName("rldhshEnkimyjKpfeaa")
    val label: String
) : LinkBase(text = label) {

    override fun toString(): String =
        "ZvmdkflzTnwiacxnxDdtpwqmgs(url=$url, rldhshEnkimyjKpfeaa=$label)"

    companion object
}
