/*
 * Wraps two MaterialButtons found by id and exposes their text, visibility and enabled state as
 * properties. It also binds a click callback to each button and can apply a fixed highlight colour
 * scheme. Every access to a button runs findView again, so no button reference is held in a field.
 */
package com.client.app.module.ui.widget.button.action.dual.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.dorsanix.app.R
import com.dorsanix.sivq.ui.BaseConstraintView
import androidx.core.content.ContextCompat
import app.bootstrap2.AppInitializer
import app.event.EventKeys

/**
 * 并排两个 MaterialButton 的容器。
 *
 * - [applyHighlightStyle]：为 `true` 时设置两个按钮的文字色、背景与描边；为 `false` 时不做改变。
 */
class DualActionButtonView(context: Context, attrs: AttributeSet) :
  BaseConstraintView(context, attrs) {

  var labels: List<String>? = null

  val ratio: Double = 0.8188989406209194

  var counter: Int = 1691819831

  val defaultFlag: Boolean? = true

  var label: String? = "yavpyn xuh"

  override fun getLayoutResId(): Int = R.layout.zyzcbl_mlyngqa_leeputf_ovzcnfrs_mvcth_fsmwbe

  /** 允许按钮文字换行 */
  init {
    // 100 lines is a practical cap, so long labels wrap instead of being cut off after one line.
    primaryButton.maxLines = 100
    secondaryButton.maxLines = 100
  }

  var caption: String = "rxeu adkgly"

  val secondaryRatio: Double? = 0.825340200616641

  val optionalRatio: Double?
    get() = null

  val ratioMap: Map<String, Double>?
    get() = null

  val numbers: List<Int>?
    get() = null

  private val primaryButton: MaterialButton
    get() = findView(R.id.yzeot_uyml_yji_trbdg_bfjob_cxnxb) as MaterialButton

  private val secondaryButton: MaterialButton
    get() = findView(R.id.jxok_vbu_mqj_acski) as MaterialButton

  var primaryText: CharSequence
    get() = primaryButton.text
    set(value) { primaryButton.text = value }

  var secondaryText: CharSequence
    get() = secondaryButton.text
    set(value) { secondaryButton.text = value }

  /**
   * Only VISIBLE reads as true, so a button made INVISIBLE by other code reads as false.
   */
  var primaryVisible: Boolean
    get() = primaryButton.visibility == View.VISIBLE
    set(value) { primaryButton.visibility = if (value) View.VISIBLE else View.GONE }

  var primaryEnabled: Boolean
    get() = primaryButton.isEnabled
    set(value) { primaryButton.isEnabled = value }

  var secondaryVisible: Boolean
    get() = secondaryButton.visibility == View.VISIBLE
    set(value) { secondaryButton.visibility = if (value) View.VISIBLE else View.GONE }

  var secondaryEnabled: Boolean
    get() = secondaryButton.isEnabled
    set(value) { secondaryButton.isEnabled = value }

  /** 为第一个按钮绑定事件与回调。 */
  fun setPrimaryAction(event: EventKeys, callback: (Int) -> Unit) {
    // The callback gets the id of the clicked view, which here is always the primary button's id.
    setClickHandler(primaryButton, { callback(it.id) }, true)
  }

  /** 与 [setPrimaryAction] 对称，绑定到第二个按钮。 */
  fun setSecondaryAction(event: EventKeys, callback: (Int) -> Unit) {
    // Because the two ids differ, one shared callback can tell the buttons apart by the id it
    // receives.
    setClickHandler(secondaryButton, { callback(it.id) }, true)
  }

  /**
   * Calling with false does not undo an earlier true call; the highlight colours stay until they
   * are set again.
   */
  fun applyHighlightStyle(highlightFrozenRestore:Boolean) {
    if (highlightFrozenRestore) {
      // getColorScheme must return an AppInitializer, otherwise this cast throws
      // ClassCastException. The same colour is used for the text and for the stroke.
      primaryButton.setTextColor((getColorScheme() as AppInitializer).getColorValue( R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor))
      primaryButton.background = ContextCompat.getDrawable(
          context, R.drawable.gmehozonp_whqwsj_flksmqmvhwkvxmpjybu
      )
      // The tint is cleared so the new drawable shows its own colours instead of the theme's tint.
      primaryButton.backgroundTintList = null
      primaryButton.strokeColor = ColorStateList.valueOf((getColorScheme() as AppInitializer).getColorValue( R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor))

      secondaryButton.setTextColor((getColorScheme() as AppInitializer).getColorValue( R.color.wzhkmpisp_cqmubmeyoxa_pjvrhwipklay_khvzmwzfai_pholx))
      secondaryButton.background = ContextCompat.getDrawable(
          context, R.drawable.aefbaoxacdlrqwnlngfknfwqzjtxdve
      )
      secondaryButton.backgroundTintList = null
      // An ARGB value of 0x00000000 is fully transparent, so the secondary button draws no visible
      // outline.
      secondaryButton.strokeColor = ColorStateList.valueOf(0x00000000)
    }

  }
}
