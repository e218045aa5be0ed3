/*
 * Routes clicks from many activities and fragments through one View.OnClickListener. Each public
 * constructor accepts one screen type and pairs it with a fixed action code, and onClick switches
 * on that code, casts the stored target back to that type and runs that screen's handling. Because
 * the primary constructor is private, the code and the target's type always agree, so each cast in
 * onClick matches the object it receives. Most handlers navigate, go back, complete an onboarding
 * step, show a dialog or launch a view-model job built from values read at click time.
 */
package app.ui2

import analytics.events.AnalyticsEvents
import android.view.View
import android.widget.LinearLayout
import app.account.AccountDetailsFragment
import app.account.AccountDetailsFragment2
import app.account.CashRewardsDialogCallback
import app.dependents.AddDependentAccountsFragment
import app.dialog.AlertDialogFragment
import app.feedback.FeedbackSendFetch
import app.navigation.NavigationActions
import app.pharmacy.DistanceSelectedObserver
import app.profile.viewmodel.AddDependentSubmit
import app.repayment.OnlineRepaymentViewModel
import app.repayment.SubmitByAmountContinuation
import app.repayment.SubmitTransactionsContinuation
import app.ui.hide
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivity
import app.ui.requireOnboardingActivity
import app.ui.support.showSingleChoiceDialog
import app.ui.support.toBundle
import m7.AppUtils
import com.bpc.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPayPreviewFragment
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import contribution.SubmitContributionCoroutine
import devenir.sso.DevenirSsoUrlFetcher

/**
 * Click listener shared by several screens; [action] selects which screen's handling runs.
 */
class ScreenClickListener private constructor(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Codes run from 0 to 29 in the order below. In onClick, code 29 is handled by the else
     * branch, so any new code needs its own branch placed before else, or it falls into the
     * ProviderDetailsFragment cast and throws.
     */
    constructor(target: ActivityLogin) : this(0, target)
    constructor(target: ActivityOnboarding) : this(1, target)
    constructor(target: ActivityWebView) : this(2, target)
    constructor(target: AccountDetailsFragment) : this(3, target)
    constructor(target: AccountDetailsMenuFragment) : this(4, target)
    constructor(target: AccountDetailsFragment2) : this(5, target)
    constructor(target: WithdrawalAccountFragment) : this(6, target)
    constructor(target: RequestCardConfirmFragment) : this(7, target)
    constructor(target: RequestCardFragment) : this(8, target)
    constructor(target: QuanoTixFragment) : this(9, target)
    constructor(target: NavigationActions) : this(10, target)
    constructor(target: ChronicConditionsSelectorFragment) : this(11, target)
    constructor(target: ContributionPreviewFragment) : this(12, target)
    constructor(target: AddDependentAccountsFragment) : this(13, target)
    constructor(target: DrugSearchFragment) : this(14, target)
    constructor(target: DrugSearchResultsFragment) : this(15, target)
    constructor(target: CheckEligibilityFragment) : this(16, target)
    constructor(target: FaqFragment) : this(17, target)
    constructor(target: FundingCalculatorEditConditionFragment) : this(18, target)
    constructor(target: RenvaVikSavingCardFragment) : this(19, target)
    constructor(target: FeedbackFragment) : this(20, target)
    constructor(target: OnboardingZenviLioPrompt) : this(21, target)
    constructor(target: OnlineRepaymentPayPreviewFragment) : this(22, target)
    constructor(target: OnlineRepaymentPaySuccessFragment) : this(23, target)
    constructor(target: AddEmailAddressSuccessFragment) : this(24, target)
    constructor(target: AddMobilePhoneSuccessFragment) : this(25, target)
    constructor(target: InsuranceProviderFragment) : this(26, target)
    constructor(target: PharmacySearchFragment) : this(27, target)
    constructor(target: ProfileWithdrawalAccountFragment) : this(28, target)
    constructor(target: ProviderDetailsFragment) : this(29, target)

    /**
     * Only codes 7 and 8 read v, and they take the selection from its tag. Every other branch
     * ignores which view was clicked.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as ActivityLogin).onBackPressed()
            1 -> (target as ActivityOnboarding).onBackPressed()
            // Going through the back-pressed dispatcher lets registered back callbacks run before
            // the default back handling, unlike the direct onBackPressed calls for codes 0 and 1.
            2 -> (target as ActivityWebView).onBackPressedDispatcher.onBackPressed()
            3 -> (target as AccountDetailsFragment).run {
                // Skips the dialog when the fragment has no activity, since getString needs an
                // attached context.
                if (activity != null) {
                    val baseActivity = requireBaseActivity()
                    val message = getString(R.string.connected_cash_rewards_dialog_text)
                    // Button labels are ordered No then Yes, and the click callback is built
                    // around this fragment.
                    val buttons = arrayOf(getString(R.string.no), getString(R.string.yes))
                    baseActivity.showDialog(
                        AlertDialogFragment.newInstance(
                            message,
                            null,
                            buttons,
                            onButtonClick = CashRewardsDialogCallback(this)
                        )
                    )
                }
            }
            // Requires the parent fragment to be an AccountMenuFragment. A null or differently
            // typed parent makes this cast throw.
            4 -> ((target as AccountDetailsMenuFragment).parentFragment as AccountMenuFragment)
                .setMenuExpanded(false)
            5 -> (target as AccountDetailsFragment2).run {
                // The view model and account are copied into locals first, so the launched lambda
                // fetches with the account held at click time, even if the fragment's property
                // changes later.
                val model = viewModel
                val selected = account
                model.ssoUrlJob.launch(AppUtils.scopeOf(model)) { user, _ -> DevenirSsoUrlFetcher(model, selected).fetch(user) }
            }
            6 -> (target as WithdrawalAccountFragment).editWithdrawalAccount()
            7 -> (target as RequestCardConfirmFragment).run {
                val tag = v.tag
                val account = viewModel.selectedAccount
                // The event is logged on every click, before checking whether the tag holds a
                // selection or an account is chosen.
                requireBaseActivity().analytics.logEvent(AnalyticsEvents.CARD_REQUEST_SUBMITTED)
                if (tag is GridSelectableView.SelectableValue && account != null) {
                    // Here additionalInfo must be a Boolean: true navigates to the cards screen,
                    // false goes back, and any other type makes the cast throw.
                    if (tag.additionalInfo as Boolean) {
                        println("Creating card for:" + account.flexKey)
                        navigateIfNotCurrent(R.id.cards_fragment)
                    } else {
                        requireBaseActivity().onBackPressed()
                    }
                    // The selection is cleared after either path, but only inside this branch. A
                    // click without a valid tag or account leaves it untouched.
                    viewModel.selectedAccount = null
                }
            }
            8 -> (target as RequestCardFragment).run {
                val tag = v.tag
                if (tag is GridSelectableView.SelectableValue) {
                    // In this screen additionalInfo must hold the Account itself. It is stored in
                    // the view model before moving to the confirmation screen.
                    val account = tag.additionalInfo as Account
                    viewModel.selectedAccount = account
                    navigateIfNotCurrent(R.id.request_card_confirm_fragment)
                }
            }
            // Both bundle values are resource ids, a string and a navigation graph, not resolved
            // text.
            9 -> (target as QuanoTixFragment).navigateIfNotCurrent(
                R.id.insurance_carrier_graph,
                toBundle(
                    "buttonTitle" to R.string.find_care_back_to_find_care,
                    "returnDirection" to R.id.find_care_graph
                )
            )
            10 -> (target as NavigationActions).navigateBack()
            11 -> (target as ChronicConditionsSelectorFragment).run {
                // Codes 11, 18, 26 and 28 run this same onboarding completion step against the
                // onboarding activity.
                onboardingNavigator().onComplete(requireOnboardingActivity())
            }
            12 -> (target as ContributionPreviewFragment).run {
                val model = viewModel
                // The account is read at click time. When none is set the click does nothing, and
                // no contribution job is launched.
                val account = model.accountManager.account.get() as Account?
                if (account != null) {
                    model.submitJob.launch(AppUtils.scopeOf(model), SubmitContributionCoroutine(model, account))
                }
            }
            13 -> (target as AddDependentAccountsFragment).run {
                // The plan checkbox counts only when its layout is visible and it is checked. A
                // null binding makes this false.
                val withPlanCheckbox = binding?.checkboxLayout?.visibility == View.VISIBLE &&
                    binding?.checkboxButton?.isChecked == true
                val model = dependentEditorViewModel
                // A missing adapter submits an empty account list instead of skipping the job.
                val selectedAccounts = getAccountListAdapter()?.selectedAccounts ?: emptyList()
                model.submitJob.launch(
                    AppUtils.scopeOf(model),
                    { user, _ -> AddDependentSubmit(model, selectedAccounts, withPlanCheckbox).submit(user) }
                )
            }
            14 -> (target as DrugSearchFragment).navigateIfNotCurrent(R.id.drug_type_search_fragment)
            15 -> (target as DrugSearchResultsFragment).navigateIfNotCurrent(R.id.renvavik_saving_card_fragment)
            16 -> (target as CheckEligibilityFragment).run {
                // After the camera starts, both buttons are hidden and the opportunity id
                // container gets a quad-margin top margin.
                startCamera()
                binding?.cameraBtn?.hide()
                binding?.skipBtn?.hide()
                binding?.opportunityIdContainer?.let { container ->
                    val params = container.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.quad_margin)
                    container.layoutParams = params
                }
            }

            17 -> (target as FaqFragment).navigateIfNotCurrent(R.id.contact_us_fragment)
            18 -> (target as FundingCalculatorEditConditionFragment).run {
                onboardingNavigator().onComplete(requireOnboardingActivity())
            }
            19 -> (target as RenvaVikSavingCardFragment).navigateIfNotCurrent(R.id.medicine_cabinet_graph)
            20 -> (target as FeedbackFragment).run {
                val model = viewModel
                // With no binding the feedback is still sent, with an empty string as its text.
                val text = binding?.feedbackText?.text?.toString() ?: ""
                // Unlike the jobs started with launch in other branches, this one runs through
                // execute on sendRequest, and the lambda ignores both of its arguments.
                model.sendRequest.execute(AppUtils.scopeOf(model)) { _, _ -> FeedbackSendFetch(model, text)() }
            }
            21 -> (target as OnboardingZenviLioPrompt).run {
                // Differs from the other onboarding completions by asking getOnboardingViewModel
                // rather than onboardingNavigator.
                getOnboardingViewModel().onComplete(requireOnboardingActivity())
            }

            22 -> (target as OnlineRepaymentPayPreviewFragment).run {
                val model = viewModel
                // Only the TRANSACTION payment type submits per transaction. Every other type goes
                // to the by-amount continuation.
                if (model.payFormState.paymentType == OnlineRepaymentViewModel.PaymentType.TRANSACTION) {
                    model.paymentJob.launch(AppUtils.scopeOf(model), SubmitTransactionsContinuation(model))
                } else {
                    model.paymentJob.launch(AppUtils.scopeOf(model), SubmitByAmountContinuation(model))
                }
            }
            // Codes 23, 24, 25 and 29 all navigate to the home destination.
            23 -> (target as OnlineRepaymentPaySuccessFragment).navigateIfNotCurrent(R.id.home_fragment)
            24 -> (target as AddEmailAddressSuccessFragment).navigateIfNotCurrent(R.id.home_fragment)
            25 -> (target as AddMobilePhoneSuccessFragment).navigateIfNotCurrent(R.id.home_fragment)
            26 -> (target as InsuranceProviderFragment).run {
                onboardingNavigator().onComplete(requireOnboardingActivity())
            }
            27 -> (target as PharmacySearchFragment).run {
                // Options come from the distance_list string array. The current search distance is
                // preselected, falling back to the string "10" when none is set.
                val distances = resources.getStringArray(R.array.distance_list).toList()
                val selected = searchViewModel.distance.get()
                // The selection observer is bound to viewLifecycleOwner, so it stops receiving
                // choices once the fragment's view is destroyed. A new dialog and observer are
                // created on each click.
                showSingleChoiceDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template,
                    distances,
                    selected ?: "10"
                ).selection()
                    .observe(viewLifecycleOwner, DistanceSelectedObserver(this))
            }
            28 -> (target as ProfileWithdrawalAccountFragment).run {
                onboardingNavigator().onComplete(requireOnboardingActivity())
            }
            else -> (target as ProviderDetailsFragment).navigateIfNotCurrent(R.id.home_fragment)
        }
    }
}
