/*
 * Checked text view that is made square: after the normal measure, both sides are set to the
 * larger one, e.g. 120×80 becomes 120×120, without measuring the content again.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import kotlin.math.max

class EqualWidthHeightCheckedTextView(context: Context, attrs: AttributeSet?) : AppCompatCheckedTextView(context, attrs, 0) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val dim = max(measuredWidth, measuredHeight)
		setMeasuredDimension(dim, dim)
	}

}
