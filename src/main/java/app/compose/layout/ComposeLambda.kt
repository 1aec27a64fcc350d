/*
 * Packs several two-argument lambda bodies into one class. `invoke` switches on `kind` and casts
 * `captured` and both arguments to the types that branch needs, so a mismatched `captured` fails
 * with a `ClassCastException`. Kind 1 routes composable content through `Content`. Kinds 17 and 18
 * go through `appendHeader`. Unknown kinds return `Unit`.
 */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.StringValuesBuilder

import okhttp3.Request

/**
 * Several two-argument lambda bodies in one class; [kind] selects the body and [captured] is
 * the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    // (changed and 0xb) == 2 means no input changed, so a skipping composer jumps to the group end.
    fun Content(composer: Composer, changed: Int) {
        // Only kind 1 has a body here, so any other kind returns without touching the composer.
        when (kind) {
            1 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    (captured as (Modifier, Composer, Int) -> Any?)(Modifier, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    fun appendHeader(key: String, values: List<String>) {
        when (kind) {
            // Only kind 17 targets the request's headers. Every other kind, including 18, must
            // capture a `StringValuesBuilder`.
            17 -> (captured as HttpRequestBuilder).headers.appendAll(key, values)
            else -> (captured as StringValuesBuilder).appendAll(key, values)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // With a zero content size, the offset positions a point within `p1`. For example, a
            // centre alignment in a 100x40 space gives (50, 20).
            0 -> (captured as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
            1 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            12 -> {
                val time = (p1 as Number).toLong()
                val screenName = p2 as String
                val activity = captured as NotifyResultActivity
                // Each call overwrites both fields, so only the latest pair is kept.
                activity.pendingId = time
                activity.pendingToken = screenName
                Unit
            }
            16 -> {
                val key = p1 as String
                val value = p2 as String
                // All other headers are appended with `addHeader`, which keeps repeated names
                // rather than replacing them.
                if (key != "Content-Length") {
                    (captured as Request.Builder).addHeader(key, value)
                }
                Unit
            }
            17 -> {
                // Kinds 17 and 18 share this path, and `appendHeader` picks the target builder by
                // `kind`.
                appendHeader(p1 as String, p2 as List<String>)
                Unit
            }
            18 -> {
                appendHeader(p1 as String, p2 as List<String>)
                Unit
            }
            else -> Unit
        }
    }
}
