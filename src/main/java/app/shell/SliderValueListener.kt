/*
 * Maps a slider position to a step value and passes it on to an optional callback.
 */
package app.shell

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import com.dorsanix.sivq.sliderui.RangeSliderCardView

class SliderValueListener(
    private val owner: RangeSliderCardView,
    private val callback: ((Long, Boolean) -> Unit)?
) : BaseOnChangeListener<Slider> {
    override fun onValueChange(slider: Slider, value: Float, touching: Boolean) {
        // The value is truncated to an index, so 2.7 reads stepValues[2]; an index outside the
        // list passes 0L.
        callback?.invoke(owner.stepValues.getOrNull(value.toInt()) ?: 0L, touching)
    }
}
