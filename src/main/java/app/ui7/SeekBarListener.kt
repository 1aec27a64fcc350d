/*
 * Forwards seek bar positions to the view model. Each progress change launches EmitSelectedIndex,
 * and releasing the thumb launches EmitPageIndex. The bar is disabled when a touch starts and
 * re-enabled when it stops, and SEEK_END is then dispatched.
 */
package app.ui7

import android.widget.SeekBar
import app.action.ActionType
import app.home2.EmitPageIndex
import app.home2.EmitSelectedIndex
import kotlinx.coroutines.launch

class SeekBarListener(private val fragment: BrowseFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progressValue: Int,
        fromUser: Boolean
    ) {
        seekBar?.let {
            val viewModel = fragment.mainViewModel
            // Reads the bar's own progress rather than progressValue. fromUser is not checked, so
            // programmatic changes also emit.
            val progress = it.progress
            io.ktor.utils.io.o_2.B1(viewModel).launch {
                app.home2.EmitSelectedIndex(progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // binding!! throws if the view binding is null.
        fragment.binding!!.seekBar.isEnabled = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            val viewModel = fragment.mainViewModel
            val progress = it.progress
            io.ktor.utils.io.o_2.B1(viewModel).launch {
                app.home2.EmitPageIndex(progress)
            }
        }
        // Runs even when seekBar is null, so the bar is re-enabled after every touch ends.
        fragment.binding!!.seekBar.isEnabled = true
        fragment.dispatchEvent(ActionType.SEEK_END)
    }
}
