/*
 * Shows a Material Slider inside a card, with title, caption and description texts and an amount
 * label, and configures it from XML attributes and from a ViewState. In bindState the slider is a
 * 0-based index into stepValues, and updateAmountLabel turns that index into the amount left of
 * the slash, with selectedAmount on the right. Every child view is looked up through findView on
 * access, and the slider-backed properties read and write the slider directly. Enabled state is
 * set in three places (bindState, setEnabled and the single-entry case), so the order of those
 * writes decides the final result.
 */
package com.dorsanix.sivq.sliderui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView
import app.compose.layout.ComposeLambda
import app.detail.ClickHandlerLambda
import app.dispatch3.TaskDispatcher
import format.AmountFormatter
import app.shell.SliderChangeListener
import app.shell.SliderValueListener
import app.shell.ViewCallbacks
import app.ui.state.ViewState
import theme.ThemeResources

class RangeSliderCardView(
     context: Context,
     attrs: AttributeSet
 ) : BaseConstraintView(context, attrs) {

    val tokenId: Int = -1799820259

    /**
     * Each view getter below calls findView on every access instead of caching the result.
     */
    private val slider: Slider
        get() = findView(R.id.slider) as Slider

    private val amountTextView: TextView
        get() = findView(R.id.amount_text) as TextView

    private val descriptionView: TextView
        get() = findView(R.id.description_text) as TextView

    private val cardView: MaterialCardView
        get() = findView(R.id.card_view) as MaterialCardView

    private val titleView: TextView
        get() = findView(R.id.title_text) as TextView

    private val captionView: TextView
        get() = findView(R.id.caption_text) as TextView

    /**
     * These four properties hold no state of their own; reading or writing them reads or writes
     * the slider's value, stepSize, valueFrom and valueTo.
     */
    private var sliderValue: Float
        get() = slider.value
        set(value) {
            slider.value = value
        }

    private var stepSize3: Float
        get() = slider.stepSize
        set(value) {
            slider.stepSize = value
        }

    private var minValue: Float
        get() = slider.valueFrom
        set(value) {
            slider.valueFrom = value
        }

    private var maxValue: Float
        get() = slider.valueTo
        set(value) {
            slider.valueTo = value
        }

    /**
     * Declared before the init block, so it is already resolved from the theme when init applies
     * it to the card at the end of construction.
     */
    var cardBackgroundTint: ColorStateList? =
        (colorScheme as ThemeResources).getColorStateList(R.color.card_background)

    init {
        // Reads Slider styleable indexes 1 to 4 into value, step size, start and end; each is set
        // only when the XML supplies it, so missing attributes keep the slider's own defaults, and
        // the typed array is recycled once read.
        context.obtainStyles(
            attrs,
            MaterialR.styleable.Slider
        ).apply {
            if (hasValue(1)) {
                sliderValue = getFloat(
                    1,
                    1.0f
                )
            }
            if (hasValue(2)) {
                stepSize3 = getFloat(
                    2,
                    0f
                )
            }
            if (hasValue(3)) {
                minValue = getFloat(3, 0f)
            }
            if (hasValue(4)) {
                maxValue = getFloat(4, 1.0f)
            }
        }.recycle()

        slider.x(
            SliderChangeListener(
            this,
            0
        ))

        slider.setLabelFormatter(
            TaskDispatcher(
                11,
                this
            )
        )

        cardView.setCardBackgroundColor(cardBackgroundTint)
    }

    /**
     * The slider position is truncated to an index into stepValues; for stepValues [100, 200, 500]
     * and value 1.0 the left amount is 200, while an index outside the list falls back to 0. The
     * right side is selectedAmount, formatted with a null symbol argument.
     */
    fun updateAmountLabel(value: Float) {
        val amount = stepValues.getOrNull(value.toInt())
        val numericAmount = amount ?: 0L
        val formattedValue = AmountFormatter.formatAmount(numericAmount, "₹", true)
        val formattedLabel = "$formattedValue / ${AmountFormatter.formatAmount(selectedAmount, null, true)}"

        amountTextView.text = formattedLabel
    }


    fun bindState(state: ViewState) {

        // When strict is false the view is hidden and nothing else is rebound, so the amounts,
        // range and texts keep their previous values.
        visibility = if (state.strict) VISIBLE else GONE
        if (!state.strict) return


        selectedAmount = state.minDelayMs

        stepValues = state.excludedHosts

        // A range of 0 to size minus 1 with step 1 makes each slider position an index into
        // stepValues: five entries give positions 0 to 4.
        minValue = 0f
        stepSize3 = 1f
        sliderValue = state.retryCount.toFloat()

        val min = stepValues.size
        // With zero or one entry there is no range above 0, and the Slider needs valueTo above
        // valueFrom, so the end is pinned at 1, the thumb at 1 and the slider disabled.
        if (min <= 1) {
            maxValue = 1f
            slider.value = 1f
            slider.isEnabled = false
        } else {
            maxValue = (min - 1).toFloat()
        }

        // Uses slider.value after the range is set, so the label matches the thumb position
        // actually shown.
        updateAmountLabel(slider.value)
        // setEnabled also enables or disables the slider, so this must run before the cached
        // assignment below.
        isEnabled = state.verbose

        val tintColor = (colorScheme as ThemeResources).getColorStateList(
            if (state.logging) R.color.slider_thumb_primary
            else R.color.slider_thumb_secondary
        )

        // A null lookup leaves the current thumb tint untouched.
        tintColor?.let {
            slider.thumbTintList = it
        }

        // Last of the enabled writes, so the slider's final state follows cached, overriding both
        // the single-entry disable above and verbose.
        slider.isEnabled = state.cached

        // Runs after the label update so the masked text replaces the real amounts.
        if (!state.enabled) {
            amountTextView.text = "₹ ****/ ****"
        }
    }

    override val layoutResId: Int
        get() = R.layout.view_range_slider_card

    /**
     * The listener here is built with 1 where init builds one with 0.
     */
    fun resetSlider() {
        slider.A()
        slider.z()
        slider.x(
            SliderChangeListener(
            this,
            1
        ))
    }

    /**
     * The method for setting the background color of the card view.
     *
     * @param resourceId the resource id for getting the color value.
     */
    override fun setBackgroundColor(resourceId: Int) {
        cardView.setCardBackgroundColor((colorScheme as ThemeResources).getColorStateList(resourceId))
    }

    /**
     * Stores the background tint of the card view.
     *
     * @param colorValue the resource id for getting the color value.
     */
    override fun setBackgroundResource(colorValue: Int) {
        // Only the field changes; the card is painted from cardBackgroundTint in init alone, so a
        // later call does not recolor it.
        cardBackgroundTint = (colorScheme as ThemeResources).getColorStateList(colorValue)
    }

    /**
     * Disabling overlays the card with the disabled tint and enabling clears the tint list with
     * null; the slider follows the same flag, which bindState relies on before its own slider
     * override.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        cardView.isEnabled = enabled
        cardView.setBackgroundTintList(
            if (enabled) null else (colorScheme as ThemeResources).getColorStateList(
            R.color.card_disabled_tint
        ))

        slider.isEnabled = enabled
    }

    var integerTags: Map<String, Int>? = null
    var label: String? = null
    val placeholderText: String? get() = null
    val hintText: String? get() = null
    val labelMap: Map<String, Int>? get() = null
    val stringTags: Map<String, String>? get() = null

    /**
     * Sets the desired sub-title of this view.
     */
    var subtitle: CharSequence?
        get() = captionView.text
        set(title) {
            captionView.text = title
        }

    /**
     * Sets the desired title of this view.
     */
    var title: CharSequence?
        get() = titleView.text
        set(title) {
            titleView.text = title
        }

    /**
     * Sets the desired description of this view.
     */
    var description: CharSequence?
        get() = descriptionView.text
        set(title) {
            descriptionView.text = title
        }

    /**
     * Set by bindState and read by updateAmountLabel: selectedAmount is the right side of the
     * label and stepValues maps slider positions to amounts.
     */
    var selectedAmount: Long = 0
    var stepValues: List<Long> = emptyList()

    val amounts = 0.1988075808286074


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Static so callers outside the class can attach callbacks to the private slider; it
         * passes the two click handlers inside a ViewCallbacks and the compose listener inside a
         * SliderValueListener, both built with this view.
         */
        @JvmStatic
        fun bindStateFlows(
            view: RangeSliderCardView,
            cancelListener: ClickHandlerLambda,
            minusListener: ClickHandlerLambda,
            listener: ComposeLambda
        ) {
            view.slider.y(
                ViewCallbacks(
                    cancelListener,
                    view,
                    null,
                    minusListener
                )
            )

            view.slider.x(
                SliderValueListener(
                    view,
                    listener
                )
            )
        }
    }
}
