/*
 * Shows the details of one account passed in the fragment arguments: a balance header with
 * progress bar, sections chosen by account type (HSA/VEBA summaries, FSA info and payroll, or
 * generic displayable fields), a list of coverage periods loaded asynchronously, and a plan-dates
 * timeline. onViewCreated drives all of it. It first subscribes to the coverage-period loader and
 * starts a reload, then fills the static parts straight from the Account. buildDisplayableFields
 * adds carryover and balance rows to the account's fields, reorders them and drops empty ones, and
 * populateSection turns field lists into InfoRowView rows. The binding exists only between
 * onCreateView and onDestroyView, so every view write goes through a null-safe call.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.rows.InfoRowView
import databinding.FragmentAccountDetailsBinding
import app.ui.DateFormatter
import app.ui.DateUtils
import app.ui.formatCurrency
import app.ui.formatCurrencyAmount
import app.ui.requireBaseActivityFragment as getActivityLookup
import app.ui.getThemeColor
import app.ui.hide
import app.ui.lazyNone
import app.ui.setBalanceInfo
import app.ui.setProgressFromRatio
import app.ui.show
import app.ui2.ScreenClickListener as ActivityScreenClickListener
import app.ui2.showApiError
import app.accounts.viewmodel.CoveragePeriodLoader
import app.accounts.viewmodel.coveragePeriodsLoad
import app.accounts.viewmodel.LoadingViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AccountTypeEnum
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.account.DisplayableFields
import com.zenrador.fismobile.view.account.TitledSectionView
import java.math.BigDecimal
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountDetailsFragment: Fragment() {
    /**
     * Read on first access from the "ACCOUNT_KEY" argument. The !! makes a missing argument throw
     * at that point, which is either when detailsViewModel is created or at the start of
     * onViewCreated.
     */
    private val account: Account by lazyNone {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    private var hasLoaded: Boolean = false

    /**
     * Holds every view added to the coveragePeriods container, so that each new emission can
     * detach the previous rows before rebuilding. Without this, periods would be duplicated on
     * every reload.
     */
    private val coveragePeriodViews = mutableListOf<View>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentAccountDetailsBinding? = null

    /**
     * Obtained with sharedViewModel, so it is shared with the host activity; its startLoading and
     * finishLoading are passed as the loading callbacks of the coverage-period observer.
     */
    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    /**
     * Created lazily with the account as a Koin parameter, so the account argument must already be
     * present when this is first used.
     */
    private val detailsViewModel: CoveragePeriodLoader by viewModel {
        parametersOf(account)
    }


    /**
     * Builds a full-width view whose height comes from account_divider_height and whose background
     * is the vertical_divider drawable. Coverage rows use a top margin of 0, and the gap between
     * periods adds a second divider with quarter_margin.
     */
    private fun createDivider(topMargin: Int): View = View(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.account_divider_height)).apply {
            this.topMargin = topMargin
        }
        background = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        val binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val account= account
        super.onViewCreated(view, savedInstanceState)

        // Coverage period load
        detailsViewModel.coveragePeriods.observe(viewLifecycleOwner,
                { coverageDates ->
            coveragePeriodViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
            // The removed views must leave the list too; otherwise the next emission would try to
            // detach them again.
            coveragePeriodViews.clear()
            binding?.coveragePeriods?.visibility = View.GONE
            // The section stays hidden when the list is null or empty, or when
            // hideCoveragePeriodDetails is anything other than false.
            if (coverageDates != null && coverageDates.isNotEmpty() && account.hideCoveragePeriodDetails == false) {
                binding?.coveragePeriods?.visibility = View.VISIBLE
                binding?.coveragePeriods?.setDivider(false) // clear divider
                // Each period becomes a list of fields; listOfNotNull drops the date, description
                // and event rows whose conditions fail, while the three amount rows are always
                // present.
                val views = coverageDates.map { info ->
                    val coveragePeriod = buildString {
                        // With both dates the text is "<start> -\n<end>"; with only an end date
                        // there is no dash, just the end date; with neither the string is empty.
                        info.startDate?.let {
                            append(DateFormatter.instance.formatMedium(it))
                        }
                        info.endDate?.let {
                            if (isNotEmpty()) {
                                append(" -\n")
                            }
                            append(DateFormatter.instance.formatMedium(it))
                        }
                    }
                    listOfNotNull(
                            if (info.startDate != null || info.endDate != null) {
                                // The date row is added only when at least one of the two dates
                                // exists, so an empty date string is never shown.
                                createTextField(R.string.account_coverage_period_date, coveragePeriod)
                            } else null,
                            info.customPlanDescription?.let {
                                // The description row needs both the period's flag and a non-empty
                                // text.
                                if (info.showCustomPlanDescriptionInCoveragePeriods && it.isNotEmpty()) {
                                    createTextField(R.string.account_description, it)
                                } else null
                            },
                            createTextField(R.string.account_event, info.lifeEventDescription ?: "").takeIf { info.lifeEventDescription?.isNotEmpty() == true },
                            createAmountField(R.string.account_family_election, info.annualElection),
                            createAmountField(R.string.account_spent, info.spent),
                            createAmountField(R.string.account_remaining_balance, info.remainingBalance)
                    )
                }.mapIndexed { dateIndex, fields ->
                    listOfNotNull(
                            fields.mapIndexed { fieldIndex, field ->
                                // divider between rows, but not after the last row of a period
                                listOfNotNull(
                                        InfoRowView(requireContext(), field),
                                        createDivider(0).takeIf { fieldIndex < fields.lastIndex })
                            }.flatten(),
                            // separator between coverage periods
                            listOf(createDivider(0), createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))).takeIf { dateIndex < coverageDates.lastIndex }
                    ).flatten()
                }.flatten()
                // Each row is added to the container and remembered, so the next emission can
                // remove exactly these views.
                views.forEach {
                    binding?.coveragePeriods?.addView(it)
                    coveragePeriodViews.add(it)
                }
            }
        },
                loadingViewModel::startLoading,
                loadingViewModel::finishLoading
                ,{
                    // Load failures are reported through the activity returned by
                    // requireBaseActivityFragment.
                    getActivityLookup().showApiError(it)
                }
        )
        // The observer is registered above before this reload, so its loading and error callbacks
        // see this load. The reload runs when hasNoCoveragePeriods is false or null, and is
        // skipped only when it is true.
        if (detailsViewModel.hasNoCoveragePeriods != true) {
            detailsViewModel.coveragePeriods.reload(detailsViewModel.viewModelScope, detailsViewModel.coveragePeriodsLoad())
        }
        binding?.balanceGroup?.visibility = if (account.isBalanceVisible) View.VISIBLE else View.GONE
        if (account.isBalanceVisible) {
            // A non-empty text label takes priority; otherwise the label falls back to the string
            // resource labelResId.
            if (account.mainBalanceInfo.label.isNullOrEmpty()) {
                binding?.mainBalanceLabel?.setText(account.mainBalanceInfo.labelResId)
            } else {
                binding?.mainBalanceLabel?.setText(account.mainBalanceInfo.label)
            }

            binding?.mainBalanceValue?.setText(formatCurrencyAmount(account.mainBalanceInfo.value))
        }

        // These three rows are set from the account's balance infos even when balanceGroup is
        // hidden.
        binding?.primaryBalance?.setBalanceInfo(account.primaryBalanceInfo)
        binding?.secondaryBalance?.setBalanceInfo(account.secondaryBalanceInfo)
        binding?.extraBalance?.setBalanceInfo(account.extraBalanceInfo)

        binding?.balanceProgress?.visibility = if (account.isBalanceProgressVisible) View.VISIBLE else View.GONE
        // The progress is set only when a graph ratio exists; a null ratio leaves the bar at its
        // current progress.
        account.balanceGraphInfo?.let {
            binding?.balanceProgress?.setProgressFromRatio(it)
        }
        // infoTextColor is resolved as a theme color, so label and value follow the current theme.
        binding?.mainBalanceLabel?.setTextColor(getThemeColor(account.infoTextColor))
        binding?.mainBalanceValue?.setTextColor(getThemeColor(account.infoTextColor))
        // Dormant accounts get a separate progress drawable.
        val progressDrawableResId = if (account.isDormant) {
            R.drawable.progress_bar_dormant
        } else {
            R.drawable.progress_bar
        }

        val drawable = ContextCompat.getDrawable(requireContext(), progressDrawableResId)
        // If the drawable cannot be loaded, the bar keeps its existing drawable.
        if (drawable != null) {
            binding?.balanceProgress?.progressDrawable = drawable
        }

        // The plan usage layout is only ever made visible here, never hidden, so an empty
        // description leaves it in its layout state.
        if (!account.planUsageDescription.isNullOrEmpty()) {
            binding?.planUsageLayout?.visibility = View.VISIBLE
            binding?.planUsageText?.text = account.planUsageDescription
        }

        // Every section starts hidden. populateSection shows a section again only when it receives
        // at least one field, so sections the account type does not use stay gone.
        binding?.summarySection?.hide()
        binding?.infoSection?.hide()
        binding?.priorYearSection?.hide()
        binding?.planDatesSection?.hide()
        binding?.craNotice?.visibility = View.GONE

        binding?.detailsButton?.setOnClickListener(ActivityScreenClickListener(this))

        // Investment value is the equity value when an investor summary exists (0.0 when its
        // equity is missing), otherwise portfolioBalance. The total row also adds holds: balance
        // 100, market 50 and holds 25 give a total of 175.
        if (account.isHSA || account.isVEBA) {
                val marketValue = if(account.hasInvestorAccountSummary()) account.investorAccountSummary?.equity?.equityValue ?: 0.0 else account.portfolioBalance
                val totalBalance = account.balance + marketValue
                val cashString = getString(R.string.accounts_cash_available_to_spend)
                val totalString = getString(R.string.accounts_total_balance)
                // The filter identifies rows by their label text. Investment and holds rows are
                // dropped when blank or formatted as zero, while cash and total rows are always
                // kept.
                populateSection(binding?.summarySection, R.string.accounts_account_detail, listOf(
                        createAmountField(R.string.accounts_cash_available_to_spend, account.balance),
                        createAmountField(R.string.accounts_investment_balance, marketValue),
                        createAmountField(R.string.accounts_holds, account.preauthBalance),
                        createAmountField(R.string.accounts_total_balance, totalBalance + account.preauthBalance)
                ).filter {
                    // Hide blank or zero amounts, except for the cash and total balance rows.
                    !(it.label.toString() != cashString && it.label.toString() != totalString && (it.value.isBlank() || it.value == formatCurrencyAmount(BigDecimal(0.0))))
                })
        }

        // VEBA is tested before HSA, so an account flagged as both gets only the VEBA summary
        // here.
        if (account.isVEBA) {
            account.hsaSummary?.let {
                populateSection(binding?.infoSection, R.string.accounts_section_summary, listOf(
                        createAmountField(R.string.accounts_info_distributions, it.currentYearDistributions),
                        createAmountField(R.string.accounts_info_interest_paid, it.currentYearInterestPaid)
                ))
            }
        } else if (account.isHSA) {
            // HSA accounts fill two sections, current year into infoSection and prior year into
            // priorYearSection; with no hsaSummary both stay hidden.
            account.hsaSummary?.let { hsaSummary ->
                populateSection(binding?.infoSection, R.string.accounts_section_current_year_hsa_stats, listOf(
                        createAmountField(R.string.accounts_info_contributions_reportable, hsaSummary.currentYearContributions),
                        createAmountField(R.string.accounts_info_total_contributions, hsaSummary.currentYearTotContributions),
                        createAmountField(R.string.accounts_info_rollover_contributions, hsaSummary.currentYearRolloverContributions),
                        createAmountField(R.string.accounts_info_distributions, hsaSummary.currentYearDistributions),
                        createAmountField(R.string.accounts_info_interest_paid, hsaSummary.currentYearInterestPaid)
                ))
                populateSection(binding?.priorYearSection, R.string.accounts_section_prior_year_hsa_stats, listOf(
                        createAmountField(R.string.accounts_info_contributions_reportable, hsaSummary.priorYearContributions),
                        createAmountField(R.string.accounts_info_total_contributions, hsaSummary.totalPriorContributions),
                        createAmountField(R.string.accounts_info_rollover_contributions, hsaSummary.priorYearRolloverContributions),
                        createAmountField(R.string.accounts_info_distributions, hsaSummary.priorYearDistributions)
                ))
            }
        } else if (account.isFSA) {
            // FSA accounts show their displayable fields only when fsaSummary is non-null; if it
            // is null the info section stays hidden.
            account.fsaSummary?.let { fsaSummary ->
                populateSection(binding?.infoSection, R.string.accounts_account_info,
                        buildDisplayableFields(account.displayableFields))
                fsaSummary.payRollInfo?.let { payRollInfo ->
                    if(!account.hidePayrollInfoAndCharts) {
                        // payrollCycle indexes this string array, and the payroll rows reuse
                        // priorYearSection under their own title.
                        val payrollCycleValues = resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)
                        var payrollCycle = payRollInfo.payrollCycle
                        // Out-of-range cycles fall back to entry 0. With 5 entries, a cycle of 7
                        // or -1 shows entry 0 and a cycle of 3 shows entry 3; a cycle of 0 also
                        // maps to 0.
                        if (payrollCycle <= 0 || payrollCycle >= payrollCycleValues.size) {
                            payrollCycle = 0
                        }

                        populateSection(binding?.priorYearSection, R.string.accounts_fsa_payroll_info, listOf(
                                createTextField(R.string.accounts_fsa_payroll_cycle, payrollCycleValues[payrollCycle]),
                                createAmountField(R.string.accounts_fsa_employer_cpc, payRollInfo.employerContributionPerCycle),
                                createAmountField(R.string.accounts_fsa_employee_cpc, payRollInfo.employeeContributionPerCycle),
                                createAmountField(R.string.accounts_fsa_remaining_contributions, payRollInfo.remainingContributions)
                        ))
                    }
                }
            }
        } else {
             // All other account types show only the merged displayable fields.
             populateSection(binding?.infoSection, R.string.accounts_account_info,
                            buildDisplayableFields(account.displayableFields))
        }

            // The timeline is drawn only for non-VEBA, non-HSA, non-deductible accounts that do
            // not hide deadlines and that expose all four plan date fields. It also needs
            // fsaSummary.planDates to be present.
            if (!account.isVEBA && !account.isHSA && !account.isDeductible && !account.hideDeadlinesChartAndData &&
                    account.hasDisplayableField("PlanStartDate") && account.hasDisplayableField("PlanEndDate") &&
                    account.hasDisplayableField("SpendingLastDate") && account.hasDisplayableField("SubmitClaimsLastDate"))
            {
                // Set timeLine
                account.fsaSummary?.let { fsaSummary ->
                        fsaSummary.planDates?.let { planDates ->
                        // Show the plan dates section now that we know we have dates to draw
                        binding?.planDatesSection?.visibility = View.VISIBLE

                            // Starts from the account's eligibility date; below it is kept only
                            // for FSA, DCA and LPFSA plans, and only when it falls strictly before
                            // the plan start.
                            var eligibilityDate = account.eligibilityDate

                        if (account.accountType == AccountTypeEnum.FSA || account.isDCA || account.isLPFSA) {
                            // Eligibility date is only shown on FSA, DCA and LPFSA plans when it is before the plan start date
                            eligibilityDate = eligibilityDate?.let {
                                // Both dates are converted the same way through DateUtils before
                                // comparing. A missing plan start date makes the comparison fail,
                                // so eligibility is dropped.
                                val elegibilityDateCalendar = DateUtils.fromDate(DateUtils.toDate(it))
                                val planStartDateCalendar = account.fsaSummary?.planDates?.startDate?.let { DateUtils.fromDate(DateUtils.toDate(it)) }
                                if (planStartDateCalendar != null && elegibilityDateCalendar.isBefore(planStartDateCalendar)) it else null
                            }
                        } else {
                            eligibilityDate = null
                        }

                        // The timeline properties are filled as follows: lastDayItem takes the
                        // plan start, spendItem the plan end, submitItem the last day to spend,
                        // baseItem the last day to submit claims and endItem the eligibility date.
                        // A null date leaves its property null.
                        this.binding?.timeline?.apply {
                            // Labels come from the account's displayable fields; each falls back
                            // to a built-in string when the field has no label.
                            var startLabel = account.getDisplayableFieldLabel("PlanStartDate")
                            var lastDayLabel = account.getDisplayableFieldLabel("PlanEndDate")
                            var spendlastLabel = account.getDisplayableFieldLabel("SpendingLastDate")
                            var claimLastLabel = account.getDisplayableFieldLabel("SubmitClaimsLastDate")

                            lastDayItem = planDates.startDate
                                    ?.let {
                                            createItem(it,
                                                label = (startLabel ?: resources.getString(R.string.accounts_fsa_plan_start_date)),
                                                paint = bluePaint, circleRadius = startEndHeight)
                                    }
                            spendItem = planDates.endDate
                                    ?.let {
                                            createItem(it,
                                                label = (lastDayLabel ?: resources.getString(R.string.accounts_fsa_plan_end_date)),
                                                paint = yellowPaint, circleRadius = startEndHeight)
                                    }
                            submitItem = planDates.lastDayToSpend
                                    ?.let {
                                            createItem(it,
                                                label = (spendlastLabel ?: resources.getString(R.string.accounts_fsa_last_day_to_spend)),
                                                paint = greenPaint, circleRadius = lastDaySpendHeight)
                                    }
                            baseItem = planDates.lastDayToSubmitClaim
                                    ?.let {
                                            createItem(it,
                                                label = (claimLastLabel ?: resources.getString(R.string.accounts_fsa_last_day_to_submit_claim)),
                                                paint = redPaint, circleRadius = lastDaySubmitHeight)
                                    }
                            endItem = eligibilityDate?.let { date ->
                                createItem(date,
                                            label = resources.getString(R.string.accounts_fsa_eligibility_date),
                                            paint = blackPaint, circleRadius = lastDaySubmitHeight)
                            }

                            // The today marker is always created from the current time and uses
                            // its own width and margin arguments.
                            startItem = createItem(Date() , resources.getString(R.string.accounts_fsa_today), blackPaint, currentDateHeight, todayWidth, todayMargin)

                            // Forces a redraw so the timeline picks up the new items.
                            invalidate()
                        }
                    }
                }
            }

        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        })

    }


    /**
     * Copies the account's fields and appends derived rows: rollover in and out, the carryover
     * message, the expiring amount, the custom carryover amount and balance due. It then reorders
     * them, moving date fields and then the message to the end and grouping balance-related fields
     * where the Balance field stands. Finally it drops rows with no value or a zero value.
     */
    private fun buildDisplayableFields(displayableFields: List<DisplayableField>): List<DisplayableField> {
        val returnFields = mutableListOf<DisplayableField>().apply {
            this.addAll(displayableFields)
        }

        // Rollover rows are added only for non-HSA, non-VEBA accounts that have both carryover
        // details and plan dates.
        if (!account.isHSA && !account.isVEBA && account.carryoverDetails != null && account.fsaSummary?.planDates != null) {
            account.carryoverDetails?.let { carryoverDetails ->
                if (!carryoverDetails.rolloverInLabel.isBlank() && carryoverDetails.rolloverInAmt != 0.0) {
                    returnFields.add(DisplayableField(
                            originalFieldName = DisplayableFields.RolloverInAmt.apiDfName,
                            label = carryoverDetails.rolloverInLabel,
                            value = formatCurrency(carryoverDetails.rolloverInAmt)
                    ))
                }
                if (!carryoverDetails.rolloverOutLabel.isBlank() && carryoverDetails.rolloverOutAmt != 0.0) {
                    returnFields.add(DisplayableField(
                            originalFieldName = DisplayableFields.RolloverOutAmt.apiDfName,
                            label = carryoverDetails.rolloverOutLabel,
                            value = formatCurrency(carryoverDetails.rolloverOutAmt)
                    ))
                }
                // The custom message becomes a row with an empty value; the final filter keeps it
                // through its own clause based on the non-empty label.
                if (carryoverDetails.carryOverPeriodCustomMessage != null && !carryoverDetails.carryOverPeriodCustomMessage!!.isBlank()) {
                    returnFields.add(DisplayableField(
                            originalFieldName = DisplayableFields.CarryoverPeriodCustomMessage.apiDfName,
                            label = carryoverDetails.carryOverPeriodCustomMessage!!,
                            value = ""
                    ))
                }
            }
        }

        // Expiring amount from the carryover details
        var computedExpiringAmount = account.carryoverDetails?.expiringAmount ?: 0.0

        // Display expiring amount while in the grace period if it is greater than zero.
        if ((account.carryoverDetails != null && account.carryoverDetails!!.isInGracePeriod) && computedExpiringAmount > 0) {
            // The custom label wins unless it is null or blank.
            val expiringAmountLabel = if (account.expiringAmountCustomLabel.isNullOrBlank()) {
                getString(R.string.account_expiring_amount)
            } else {
                account.expiringAmountCustomLabel!!
            }

            returnFields.add(DisplayableField(
                    label = expiringAmountLabel,
                    value = formatCurrency(computedExpiringAmount)
            ))
        }

        // Only a non-null label is checked; a missing amount formats as zero, and the final filter
        // then removes the row.
        if ((account.carryoverDetails != null) && (account.carryoverDetails!!.customCarryoverAmountLabel != null)) {
            returnFields.add(DisplayableField(
                    label = account.carryoverDetails!!.customCarryoverAmountLabel!!,
                    value = formatCurrency(account.carryoverDetails!!.customCarryoverAmount ?: 0.0)
            ))
        }

        // Balance due is added only when strictly positive.
        if (account.balanceDue > 0.0) {
            returnFields.add(DisplayableField(
                    label = getString(R.string.account_balance_due),
                    value = formatCurrency(account.balanceDue)
            ))
        }

        // These lookups match by originalFieldName and take only the first match, so a second
        // field with the same name is left in place.
        val balanceDueField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.BalanceDue.apiDfName }
        val balanceAvailableToSpend = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.Balance.apiDfName }
        val expiringBalanceField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.ExpiringAmount.apiDfName }

        val carryoverInField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.GracePeriodCarryoverBalance.apiDfName }
        val rolloverOutField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.RolloverOutAmt.apiDfName }
        val rolloverInField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.RolloverInAmt.apiDfName }

        // The fixed group order is carryover, rollover in, rollover out, balance, balance due and
        // expiring amount; missing fields are skipped.
        val balanceContainingFields = mutableListOf<DisplayableField>().apply {
            carryoverInField?.let {
                add(carryoverInField)
            }

            rolloverInField?.let {
                add(rolloverInField)
            }

            rolloverOutField?.let {
                add(rolloverOutField)
            }

            balanceAvailableToSpend?.let {
                add(balanceAvailableToSpend)
            }

            balanceDueField?.let {
                add(balanceDueField)
            }

            expiringBalanceField?.let {
                add(expiringBalanceField)
            }
        }

        // Date fields are collected in the order last day for spending, plan start, plan end and
        // submit claims. When hideDeadlinesChartAndData is set they are removed from the result
        // instead.
        val dateFields = mutableListOf<DisplayableField?>().apply {
            val planEndDate = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.LastDayforSpending.apiDfName }
            if (planEndDate != null) {
                if (account.hideDeadlinesChartAndData) {
                    returnFields.remove(planEndDate)
                } else {
                    add(planEndDate)
                }
            }

            val planStartDate = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.PlanStartDate.apiDfName }
            if (planStartDate != null) {
                if (account.hideDeadlinesChartAndData) {
                    returnFields.remove(planStartDate)
                } else {
                    add(planStartDate)
                }
            }

            val planTermDate = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.PlanEndDate.apiDfName }
            if (planTermDate != null) {
                if (account.hideDeadlinesChartAndData) {
                    returnFields.remove(planTermDate)
                } else {
                    add(planTermDate)
                }
            }

            val planClaimDate = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.SubmitClaimsLastDate.apiDfName }
            if (planClaimDate != null) {
                if (account.hideDeadlinesChartAndData) {
                    returnFields.remove(planClaimDate)
                } else {
                    add(planClaimDate)
                }
            }
        }

        // The carryover message is taken out of returnFields here so that it is appended exactly
        // once, after the dates.
        val messageFields = mutableListOf<DisplayableField?>().apply {
            val customPlanDescriptionField = returnFields.firstOrNull { it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName }
            if (customPlanDescriptionField != null) {
                returnFields.remove(customPlanDescriptionField)
                add(customPlanDescriptionField)
            }
        }

        // Move the date fields and the custom message to the end, and group the carryover, rollover in/out,
        // balance, balance due and expiring amount fields at the position of the 'Balance' field
        val reordered = returnFields - messageFields - dateFields - (balanceContainingFields - balanceAvailableToSpend) + dateFields + messageFields

        // The subtraction above removes the Balance field from the group it takes out, so Balance
        // keeps its place. For [A, Balance, RolloverIn, PlanStart, B, Msg], reordered is [A,
        // Balance, B, PlanStart, Msg] and the index is 1, giving [A, RolloverIn, Balance, B,
        // PlanStart, Msg].
        val balanceAvailableIndex = reordered.indexOf(balanceAvailableToSpend)

        // After the group is inserted, rows are kept when their value is non-empty and not the
        // formatted zero, or when they are the carryover message with a non-empty label.
        return (reordered.toMutableList()).run {
            // Without a Balance field the index is -1; nothing is removed and the group is
            // inserted at the front.
            if (balanceAvailableIndex >= 0) {
                removeAt(balanceAvailableIndex)
            }
            addAll(balanceAvailableIndex.coerceAtLeast(0), balanceContainingFields)
            // The date and message lists are typed as nullable, so nulls are filtered out before
            // the final value filter.
            filterNotNull()
        }.filter {
            (it.value.isNotEmpty() && it.value != formatCurrency(0.0)) || (it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && it.label.isNotEmpty())
        }.toList()
    }


    /**
     * Rows are appended to whatever the section already holds. The title is set and the section
     * shown only when the list is non-empty, so an empty list keeps a hidden section hidden.
     */
    private fun populateSection(sectionView: TitledSectionView?, titleId: Int, fields: List<DisplayableField>) {
        if (sectionView == null) return

        val context = requireContext()
        val views = fields.map {
            InfoRowView(context, it)
        }
        for (view in views) {
            sectionView.addView(view)
        }
        if (fields.isNotEmpty()) {
            sectionView.setTitle(titleId)
            sectionView.show()
        }
    }

    /**
     * index is used as a string resource id for the label. The amount goes through BigDecimal
     * before formatting, so zero formats the same way as the zero checks elsewhere in this class.
     */
    private fun createAmountField(index: Int, amount: Double): DisplayableField {
        val name = getString(index)
        return DisplayableField(
                label = name,
                value = formatCurrencyAmount(BigDecimal(amount))
        )
    }

    /**
     * Wraps a string resource label and a ready-made value without any formatting.
     */
    private fun createTextField(index: Int, value: CharSequence): DisplayableField {
        val name = getString(index)
        return DisplayableField(
                label = name,
                value = value
        )
    }


    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy; the null-safe calls above
        // then do nothing until the next onCreateView.
        binding = null
        super.onDestroyView()
    }
}
