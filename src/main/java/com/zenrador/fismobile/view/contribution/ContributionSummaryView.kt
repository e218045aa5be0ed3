package com.zenrador.fismobile.view.contribution

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import accountactivity.CheckedChangeListener
import app.ui.formatCurrency
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.account.Account
import contribution.ui.ContributionSummaryRelayout
import org.threeten.bp.Year

/**
 * How far the account's contributions of a year have got towards the annual limit: what was
 * contributed, what is left, and a bar between the two. A check box switches between the single
 * and the family limit.
 */
class ContributionSummaryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val familyCheckBox = CheckBox(context).apply { setText(R.string.contribution_summary_family_limit) }
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = PROGRESS_MAX }

    /** What was contributed and what is left; the two are kept the same height. */
    @JvmField val firstTextView = TextView(context)
    @JvmField val secondTextView = TextView(context)

    private var year: Year = Year.now()
    private var account: Account? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(familyCheckBox)
        addView(progressBar)
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(firstTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(secondTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        visibility = View.GONE
    }

    /** Shows the contributions of the year for the account set. */
    fun setYear(year: Year) {
        this.year = year
        setAccount(account)
    }

    /** Shows the account's contributions of the year set; with none the view hides. */
    fun setAccount(account: Account?) {
        this.account = account
        val contribution = account?.contributionByYear?.get(year.value)
        if (contribution == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        familyCheckBox.setOnCheckedChangeListener(null)
        familyCheckBox.isChecked = !contribution.isSingleCoverage
        familyCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, contribution))
        showContribution(contribution, !contribution.isSingleCoverage, false)
    }

    /** Shows the contribution against the family or the single limit, moving the bar if animate. */
    fun showContribution(contribution: ContributionByYear, isFamily: Boolean, animate: Boolean) {
        val limit = if (isFamily) contribution.familyLimit else contribution.singleLimit
        val progress = if (limit > 0) (contribution.totalContributions / limit * PROGRESS_MAX).toInt().coerceIn(0, PROGRESS_MAX) else 0
        if (animate) {
            ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).start()
        } else {
            progressBar.progress = progress
        }
        bind(contribution, isFamily, true)
    }

    /**
     * Fills the texts. With relayout, both texts start at their own height and a check is posted
     * that binds again without relayout when their line counts differ, giving both the larger.
     */
    fun bind(contribution: ContributionByYear, isFamily: Boolean, relayout: Boolean) {
        val limit = if (isFamily) contribution.familyLimit else contribution.singleLimit
        titleView.text = context.getString(R.string.contribution_summary_title, contribution.year)
        firstTextView.text = context.getString(R.string.contribution_summary_contributed, contribution.totalContributions.formatCurrency())
        secondTextView.text = context.getString(R.string.contribution_summary_remaining,
            (limit - contribution.totalContributions).coerceAtLeast(0.0).formatCurrency())
        if (relayout) {
            firstTextView.minLines = 0
            secondTextView.minLines = 0
            post(ContributionSummaryRelayout(this, contribution, isFamily))
        } else {
            val lines = maxOf(firstTextView.lineCount, secondTextView.lineCount)
            firstTextView.minLines = lines
            secondTextView.minLines = lines
        }
    }

    companion object {
        const val PROGRESS_MAX = 1000
    }
}
