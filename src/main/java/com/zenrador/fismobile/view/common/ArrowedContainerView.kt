package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bpc.fismobile.R

/**
 * Its content (the children given in XML) with an arrow at the end, showing that a click opens
 * more.
 */
class ArrowedContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val arrowView = ImageView(context).apply { setImageResource(R.drawable.ic_arrow_right) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content takes the width the arrow leaves.
        for (i in 0 until childCount) {
            (getChildAt(i).layoutParams as LayoutParams).apply { width = 0; weight = 1f }
        }
        addView(arrowView)
    }

    /** Hides the arrow where a click leads nowhere. */
    fun setArrowVisible(visible: Boolean) {
        arrowView.visibility = if (visible) VISIBLE else GONE
    }
}
