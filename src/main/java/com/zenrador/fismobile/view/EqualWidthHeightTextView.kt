/*
 * Text view that is made square by a second measure pass fixing both sides EXACTLY at the larger
 * measured side, e.g. 80×120 becomes 120×120, so the text layout uses the final size.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

class EqualWidthHeightTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val dim = max(measuredWidth, measuredHeight)
		super.onMeasure(
			MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY),
			MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY)
		)
	}
	
}
