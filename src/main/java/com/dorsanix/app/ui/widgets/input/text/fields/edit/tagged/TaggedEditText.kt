/*
 * EditText that stores an optional tag map and weight list, each replaced whole by its setter and
 * returned as stored; getScores always returns null. It has only the three-argument constructor.
 */
package com.dorsanix.app.ui.widgets.input.text.fields.edit.tagged

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class TaggedEditText(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var tags: Map<String, String>? = null
    private var weights: List<Float>? = null

    fun getTags(): Map<String, String>? = tags
    fun getScores(): Map<String, Double>? = null
    fun getWeights(): List<Float>? = weights

    fun setTags(map: Map<String, String>?) {
        tags = map
    }

    fun setWeights(list: List<Float>?) {
        weights = list
    }
}
