/*
 * Draws one row of a lazy list of FormState items. On each call it sets flag bits for the row and
 * its index, and skips the row when the composer permits. Otherwise it passes items[index] to
 * FlowBuilders.drawItem, together with its 1-based number, the tags and an ActionDispatcher that
 * wraps onAction.
 */
package app.ui.items2

import app.capture.ActionDispatcher
import app.form3.FormState
import app.ui.flow.FlowBuilders
import app.ui3.UploadHandler
import f1.a0_2
import f1.b0_2
import f1.k_2
import f1.n1_2
import kotlin.jvm.internal.Lambda
import q1.i_2
import q1.l_2
import app.lazylist.c_2

class ListItemsContent(
    val items: List<FormState>,
    val itemTags: List<Any>,
    val onAction: UploadHandler
) : Lambda<Unit>(4), (c_2, Int, k_2, Int) -> Unit {

    override fun invoke(listItem: c_2, index: Int, composer: k_2, value1: Int) {

        // When the caller left bits 0xe clear, they become 4 if composer.f(listItem) is true and 2
        // otherwise.
        var value1123 = if ((value1 and 0xe) == 0) {
            (if ((composer as a0_2).f(listItem)) 4 else 2) or value1
        } else {
            value1
        }

        if ((value1 and 0x70) == 0) {
            value1123 = value1123 or (if ((composer as a0_2).d(index)) 32 else 16)
        }

        // Skip the item when nothing changed and the composer allows skipping
        if ((value1123 and 0x2db) == 146 && (composer as a0_2).B()) {
            (composer as a0_2).W()
        } else {

            val localValue: n1_2 = b0_2.a

            // Throws IndexOutOfBoundsException if index lies outside items.
            val item = items[index]

            val modifier: l_2 = androidx.compose.foundation.layout.c_2.d(i_2.c, 1.0F)

            val defaults: d3.a_2 = h3.d_2.P

            FlowBuilders.drawItem(
                androidx.compose.foundation.layout.a_2.r(modifier, 20, 0.0F, 2), index + 1, item, itemTags,
                ActionDispatcher(11, onAction), composer,
                (((value1123 and 0x70) or (value1123 and 0xe)) and 0x380) or 0x1006
            )
        }
    }

}
