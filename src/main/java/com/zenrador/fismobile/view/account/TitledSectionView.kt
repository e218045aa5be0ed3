/*
 * Builds its children in code as a vertical layout: the title first, then the divider, so any rows
 * added afterwards stack below both.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bpc.fismobile.R

/**
 * A section of the account details: a title above its rows.
 */
class TitledSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.primary))
    }

    /** The line under the title, shown unless turned off. */
    private val dividerView = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.inactive_gray))
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        // The divider fills the width and takes its height from a dimension resource, since an
        // empty View has no content to size itself by.
        addView(dividerView, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.account_divider_height)))
    }

    fun setDivider(visible: Boolean) {
        // GONE also drops the divider's height from the layout.
        dividerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }
}
