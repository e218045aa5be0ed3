/*
 * Linear layout that is made square: it measures once, then measures again with both sides fixed
 * EXACTLY at the larger size, so the children are laid out within the square.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.max

class EqualWidthHeightLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val dim = max(measuredWidth, measuredHeight)
		super.onMeasure(
			MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY),
			MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY)
		)
	}

}
