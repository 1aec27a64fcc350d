/*
 * Material text view whose setup reads the app initializer instance and the SDK's mode but keeps
 * neither value.
 */
package app.ui.label

import android.content.Context
import android.util.AttributeSet
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import com.google.android.material.textview.MaterialTextView

class LabelTextView : MaterialTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With no primary constructor, this block runs inside each secondary constructor after the
     * superclass constructor returns.
     */
    init {
        val initializer = AppInitializer.instance
        val mode = SdkFacade.requireSdk().mode
    }
}
