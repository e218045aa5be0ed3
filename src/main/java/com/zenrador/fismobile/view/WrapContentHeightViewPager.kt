/*
 * A ViewPager whose height follows the child at the current item's index instead of filling its
 * parent. onMeasure measures that child with no height limit and passes its height on as an exact
 * spec. The page listener requests a new layout on each page change so the height is updated.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(value: Int) {
                // Re-measure so the height follows the current page
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val measuredHeight: Int
        val view = getChildAt(currentItem)

        // With no child at that index, an open-ended parent spec (UNSPECIFIED or AT_MOST) gives an
        // exact height of 0, while an EXACTLY spec is kept unchanged.
        if (view == null) {
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            measuredHeight = when (mode) {
                MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                else -> heightMeasureSpec
            }
        } else {
            // The child is measured with UNSPECIFIED height so it reports its full content height.
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            measuredHeight = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        heightMeasureSpec = measuredHeight

        // The pager is then measured with the derived exact height, which in turn sizes its
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
