/*
 * Holds a context wrapper, a title string and an optional coroutine context. Its toString output
 * uses fixed labels that differ from the property names.
 */
package app.checkout

import android.content.ContextWrapper
import kotlin.coroutines.CoroutineContext

data class ContextConfig(
    val context: ContextWrapper,
    val title: String,
    val scope: CoroutineContext? = null,
) {
    override fun toString(): String =
        "FmqdzfxxfgaLzkrpmpDuanakemglccSqynijvfenjyiXamagzpyokrg(context=" + context +
            ", hmfafpeqjiaEenyzuwkbcvhKfbkxLtmtsdc=" + title +
            ", yykikhvmzuHolxkfarqPvbjpdnyjjPqgsuNzzdmfrpdjpt=" + scope + ")"
}
