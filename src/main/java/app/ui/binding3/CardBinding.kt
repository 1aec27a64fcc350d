/*
 * Holds the root layout, id text view and card surface views of one card layout.
 */
package app.ui.binding3

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

class CardBinding internal constructor(val root: ConstraintLayout, val id: TextView, val surface: MaterialCardView)
