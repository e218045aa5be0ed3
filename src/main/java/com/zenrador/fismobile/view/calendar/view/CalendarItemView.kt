/*
 * A calendar cell that inflates its own layout into itself and can show or clear a circular
 * highlight behind its inner text view.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.bpc.fismobile.R

internal class CalendarItemView : FrameLayout {

    @JvmField var value: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_item_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setHighlighted(isHighlighted: Boolean) {
        // Resource id 0 removes the background, so passing false clears the circle; if the layout
        // has no R.id.value view, nothing changes.
        findViewById<TextView>(R.id.value)?.setBackgroundResource(
            if (isHighlighted) R.drawable.date_picker_selected_circle else 0
        )
    }
}
