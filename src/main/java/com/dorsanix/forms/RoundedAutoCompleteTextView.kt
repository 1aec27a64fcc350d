/*
 * A MaterialAutoCompleteTextView that, just before showing its dropdown, sets the dropdown height
 * from the screen space below the view, capped at 1000 dp. It also gives the dropdown a white
 * background with 10 dp rounded corners. Nothing is changed when no adapter is set.
 */
package com.dorsanix.forms

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import app.bootstrap2.SdkFacade
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * A custom view that extends MaterialAutoCompleteTextView to size its drop-down
 * from the space below it and give the drop-down a rounded white background.
 */
open class RoundedAutoCompleteTextView : com.google.android.material.textfield.MaterialAutoCompleteTextView {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    when (SdkFacade.requireSdk().mode) {
        else -> { }
    }
  }
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    when (SdkFacade.requireSdk().mode) {
        else -> { }
    }
  }

  /**
   * Override showDropDown to dynamically set its height.
   */
  final override fun showDropDown() {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 1 of getLocationOnScreen is the view's top y coordinate on screen, so adding the
    // height gives its bottom edge.
    val x = location[1]
    val viewHeight = this.height
    val viewBottomY = x + viewHeight
    // The space between the view's bottom and the bottom of the visible window frame. It is
    // negative if the view extends below that frame.
    val distanceToBottom = rect.bottom - viewBottomY

    val resources = this.resources
    val desiredGapInDp = 60.0f

    // The 60 dp gap is converted to whole pixels with the view's display metrics; for example, at
    // density 3.0 it becomes 180 px.
    val desiredGapInPixels = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, desiredGapInDp, resources.displayMetrics
        )
    )

    val adapter = this.adapter
    // Without an adapter, the height and background keep their previous values, but the dropdown
    // is still shown.
    if (adapter != null) {
      val itemCount = adapter.count
      val totalContentHeight = itemCount * (distanceToBottom - desiredGapInPixels)

      val density = resources.displayMetrics.density
      // The cap is 1000 dp in pixels; for example, at density 2.0 any computed height above 2000
      // is set to 2000.
      val maxHeight = (1000 * density).toInt()
      this.dropDownHeight = if (totalContentHeight > maxHeight) maxHeight else totalContentHeight
      // The corner radius is converted with the system display metrics rather than this view's
      // resources.
      val cornerRadius = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
      )
      // Two identical white stops make the gradient a solid white fill.
      val gradientDrawable = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          intArrayOf(Color.WHITE, Color.WHITE)
      )
      gradientDrawable.shape = GradientDrawable.RECTANGLE
      gradientDrawable.cornerRadii = floatArrayOf(
          cornerRadius, cornerRadius, // Top-left corner
          cornerRadius, cornerRadius, // Top-right corner
          cornerRadius, cornerRadius, // Bottom-right corner
          cornerRadius, cornerRadius  // Bottom-left corner
      )
      setDropDownBackgroundDrawable(gradientDrawable)
    }

    // Called last so the height and background set above apply to this showing.
    super.showDropDown()
  }
}
