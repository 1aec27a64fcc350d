/*
 * Forwards each slider value change to the owner's amount label.
 */
package app.shell

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import com.dorsanix.sivq.sliderui.RangeSliderCardView

/**
 * listener for slider's on value change event
 */
class SliderChangeListener(
    private val owner: RangeSliderCardView,
    private val index: Int
) : BaseOnChangeListener<Slider> {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Whatever the index, and whether or not the change came from the user, the same
        // updateAmountLabel call receives the new value.
        when (index) {
            0 -> owner.updateAmountLabel(value)
            else -> owner.updateAmountLabel(value)
        }
    }
}
