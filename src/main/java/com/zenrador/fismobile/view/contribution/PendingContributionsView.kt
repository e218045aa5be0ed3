/*
 * A vertical list with one TextView per contribution, in list order. Each line puts the formatted
 * date and the two formatted amounts into the contribution_pending_item string.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.DateFormatter
import app.ui.formatCurrency
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.Contribution

/**
 * The account's contributions, one line each: the date, then the member's and the employer's
 * amount.
 */
class PendingContributionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setContributions(contributions: List<Contribution>) {
        // Clearing first means each call replaces the list instead of appending to it; an empty
        // list leaves the view empty.
        removeAllViews()
        contributions.forEach { contribution ->
            addView(TextView(context).apply {
                text = context.getString(
                    R.string.contribution_pending_item,
                    DateFormatter.INSTANCE.formatLocalDate(contribution.contributionDate),
                    contribution.employeeAmount.formatCurrency(),
                    contribution.employerAmount.formatCurrency()
                )
            })
        }
    }
}
