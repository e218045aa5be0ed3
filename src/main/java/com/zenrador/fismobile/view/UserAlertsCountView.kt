/*
 * Shows a badge count inflated from a layout. setCount caps the number at 999 and hides the text
 * for zero or negative counts.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bpc.fismobile.R

class UserAlertsCountView(context: Context, attributes: AttributeSet?) : ConstraintLayout(context, attributes) {

    private val countText: TextView

    init {
        LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.view_user_alerts_count,
            /* root = */ this,
            /* attachToRoot = */ true
        )

        countText = findViewById(R.id.count_text_view)
    }

    fun setCount(count: Int) {
        // For example, 1500 is shown as 999.
        val effectiveCount = if (count > 999) 999 else count

        // The text is still updated when hidden, so it is already current when a later positive
        // count shows it.
        countText.visibility = if (effectiveCount > 0) View.VISIBLE else View.GONE
        countText.text = effectiveCount.toString()
    }
}
