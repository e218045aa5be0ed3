/*
 * Shows one year's contribution as four stacked texts: the year, the member's part, the employer's
 * part and the total. The view starts hidden. setContributionByYear hides it again for null.
 * Otherwise it makes the view visible and fills each text from a string resource, with the amounts
 * passed through formatCurrency.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.formatCurrency
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ContributionByYear

/**
 * The contributions of one year: the year, the member's and the employer's part and the total.
 * Hidden when there is no contribution for the year.
 */
class ContributionByYearView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val yearView = TextView(context)
    private val yourView = TextView(context)
    private val employerView = TextView(context)
    private val totalView = TextView(context)

    init {
        orientation = VERTICAL
        addView(yearView)
        addView(yourView)
        addView(employerView)
        addView(totalView)
        // Stays hidden until a non-null contribution is set.
        visibility = View.GONE
    }

    fun setContributionByYear(contribution: ContributionByYear?) {
        if (contribution == null) {
            visibility = View.GONE
            // Leaves the earlier texts in place; they are only hidden.
            return
        }
        visibility = View.VISIBLE
        // Uses the same title resource as ContributionSummaryView, with the year as the format
        // argument.
        yearView.text = context.getString(R.string.contribution_summary_title, contribution.year)
        yourView.text = context.getString(R.string.contribution_your_contributions, contribution.yourContributions.formatCurrency())
        employerView.text = context.getString(R.string.contribution_employer_contributions, contribution.employerContributions.formatCurrency())
        totalView.text = context.getString(R.string.contribution_summary_contributed, contribution.totalContributions.formatCurrency())
    }
}
