/*
 * Handles a click on a PhotoInfoDialog button chosen by index. Index 0 dispatches ACCEPTED, sets
 * confirmed so getResult returns true, and dismisses. Any other index dispatches DECLINED and
 * dismisses without touching confirmed.
 */
package app.dialog6

import android.view.View
import ju.ActionType

internal class ButtonClickListener(
    private val owner: PhotoInfoDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {

            0 -> {
                owner.let {
                    it.dispatchEvent(ActionType.ACCEPTED)
                    it.confirmed = true
                    it.dismiss()
                }
            }

            else -> {

                val base = 289L

                owner.let {

                    val remainder = base % 8

                    it.dispatchEvent(ActionType.DECLINED)
                    it.dismiss()
                }
            }
        }
    }
}
