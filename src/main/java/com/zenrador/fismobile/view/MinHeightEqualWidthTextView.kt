/*
 * Makes a text view at least as wide as it is tall. It measures once normally, then measures again
 * with an exact width equal to the larger of the two sides and the height kept as it was. For
 * example, 40×60 becomes 60×60, while 80×60 stays 80×60.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MinHeightEqualWidthTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs, 0) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(if (height > width) height else width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
