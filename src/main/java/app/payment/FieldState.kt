/*
 * An input source that always reports itself valid and reads its current text from o_2.Q0().p0 on
 * each access.
 */
package app.payment

import app.media.PermissionChecker
import kx.o_2

class FieldState(
    val items: List<Any?>,
    val options: List<Any?>,
    val resolver: PermissionChecker
) : InputSource {
    override fun isValid(): Boolean = true
    override val currentText: String? get() {
        return o_2.Q0().p0.text
        }
}
