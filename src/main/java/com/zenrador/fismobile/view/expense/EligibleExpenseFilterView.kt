package com.zenrador.fismobile.view.expense

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.bpc.fismobile.R

/**
 * The filter of the eligible expenses list; its filter controls end with the apply button, which
 * any change of the filter clicks.
 */
class EligibleExpenseFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField val applyButton = Button(context).apply { setText(R.string.filters_apply) }

    init {
        orientation = VERTICAL
        addView(applyButton)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
