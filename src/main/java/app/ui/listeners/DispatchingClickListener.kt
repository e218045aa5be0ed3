/*
 * Routes view clicks to many screens, views and callbacks through one View.OnClickListener class.
 * Each constructor stores its argument as target and sets a numeric type code for that argument's
 * class. onClick switches on the code, casts target back to that class and runs its action, such
 * as navigating, launching a sign-up request on a view model's scope, toggling a section's
 * visibility or calling a stored callback. The type and target pair is fixed at construction, so
 * each branch's cast holds only while the codes in the constructors and in onClick stay in step.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast

import app.ui.CredentialStore
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecs
import app.ui.requireBaseActivity
import app.ui.requireBaseActivityFragment
import app.ui.hide
import app.ui.show
import app.ui.support.toBundle
import app.ui.support.showDialogWithButtons

import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView
import com.zenrador.fismobile.view.menu.PillMenuView
import com.zenrador.fismobile.view.signup.SignUpQuestion
import com.zenrador.fismobile.view.signup.SignUpQuestionRunnable
import app.quanotix.detail.QuanoTixItem as ProviderListItem

import app.receipt.OnboardingTitleView
import app.account.rows.AccountListItem
import app.account.rows.AccountRowView
import app.quanotix.views.AccountActivityExpenseView
import app.quanotix.views.CategoriesAdapter
import app.filter.SelectItemAdapter
import app.filter.DateItemViewHolder
import app.savings.RenvaVikRxCardFragment
import app.funding.view.FundingDependentItemView
import app.settings.account.DeleteAccountConfirmListener
import app.mfa.TwoFactorFragment2
import app.mfa.CodeDeliveryNavLambda
import app.challenge.login.LoginViewModel.LoginFlow
import analytics.events.AnalyticsEvents
import viewmodel.BiometricViewModel
import app.signup.signUpCredentialsJob
import app.signup.signUpErrorJob
import app.signup.signUpLoginJob
import androidx.lifecycle.viewModelScope
import databinding.ViewToastBinding
import app.navigation.NavigationActions.BackButtonAction

class DispatchingClickListener : View.OnClickListener {
    /**
     * Code set by the constructor that picks the branch in onClick. A new constructor needs a code
     * no other constructor uses, plus a matching branch.
     */
    @JvmField
    val type: Int
    /**
     * Typed Any because the constructors take unrelated classes and function types. Each branch
     * casts it back to the class its code stands for.
     */
    @JvmField
    val target: Any

    constructor(target: ProviderSearchResultsFragment) : super() {
        this.target = target
        type = 0

    }

    constructor(target: RenvaVikRxCardFragment) : super() {
        this.target = target
        type = 1

    }

    constructor(target: ClearUsernameFragment) : super() {
        this.target = target
        type = 2

    }

    constructor(target: DeleteAccountFragment) : super() {
        this.target = target
        type = 3

    }

    constructor(target: SignUpConfirmationFragment) : super() {
        this.target = target
        type = 4

    }

    constructor(target: SignUpCredentialsFragment) : super() {
        this.target = target
        type = 5

    }

    constructor(target: SignUpEmployeeFragment) : super() {
        this.target = target
        type = 6

    }

    constructor(target: SignUpQuestionsFragment) : super() {
        this.target = target
        type = 7

    }

    constructor(target: UnableToRegisterFragment) : super() {
        this.target = target
        type = 8

    }

    constructor(target: TwoFactorFragment2) : super() {
        this.target = target
        type = 9

    }

    /**
     * A plain no-argument callback, code 19. Its branch simply calls it.
     */
    constructor(target: () -> Unit) : super() {
        this.target = target
        type = 19

    }

    constructor(target: AutoSizeFontSpinnerView) : super() {
        this.target = target
        type = 10

    }

    constructor(target: OnboardingTitleView) : super() {
        this.target = target
        type = 11

    }

    constructor(target: ConfirmationCodeEditView) : super() {
        this.target = target
        type = 12

    }

    /**
     * A callback that takes the grid value. It runs only when the clicked view's tag is a
     * GridSelectableView.SelectableValue.
     */
    constructor(target: (state: GridSelectableView.SelectableValue) -> Unit) : super() {
        this.target = target
        type = 13

    }

    constructor(target: AccountListItem) : super() {
        this.target = target
        type = 14

    }

    constructor(target: AccountRowView) : super() {
        this.target = target
        type = 15

    }

    constructor(target: AccountActivityExpenseView) : super() {
        this.target = target
        type = 16

    }

    constructor(target: DateItemViewHolder) : super() {
        this.target = target
        type = 17

    }

    constructor(target: SelectItemAdapter) : super() {
        this.target = target
        type = 18

    }

    constructor(target: QuanoTixMainTileView) : super() {
        this.target = target
        type = 20

    }

    constructor(target: CategoriesAdapter) : super() {
        this.target = target
        type = 21

    }

    constructor(target: FundingDependentItemView) : super() {
        this.target = target
        type = 22

    }

    constructor(target: PillMenuView) : super() {
        this.target = target
        type = 23

    }

    constructor(target: SignUpQuestion) : super() {
        this.target = target
        type = 24

    }

    /**
     * The clicked view is read only by branches 0 and 13, which take its tag. Every other branch
     * acts on target alone.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as ProviderSearchResultsFragment
                // The clicked row must carry its list item as its tag. The item is stored on the
                // provider view model before navigating to the details destination.
                val item = view.tag as ProviderListItem
                fragment.providerViewModel.selectedProvider.set(item)
                navigateIfNotCurrent(fragment, R.id.provider_details_fragment)
            }

            1 -> {
                val fragment = target as RenvaVikRxCardFragment
                navigateIfNotCurrent(fragment, R.id.renvavik_saving_card_fragment)
            }

            2 -> {
                val fragment = target as ClearUsernameFragment
                val tracker = requireBaseActivityFragment(fragment).analytics()
                tracker.logEvent(AnalyticsEvents.USERNAME_CLEAR_INITIATED)
                // The fragment's view model must be a BiometricViewModel. A null username skips
                // the removal, but the success toast still shows.
                val username = (fragment.viewModel.value as BiometricViewModel).username
                if (username != null) {
                    CredentialStore.removeUsername(username)
                }
                val string = fragment.getString(R.string.settings_user_successfully_removed)
                val activity = requireBaseActivityFragment(fragment)
                // Duration 1 is Toast.LENGTH_LONG. The toast's default view is then replaced with
                // the inflated ViewToastBinding layout holding the same text.
                val toast = Toast.makeText(activity, string, 1)
                val inflater = LayoutInflater.from(activity)
                val binding = ViewToastBinding.inflate(inflater)
                binding.toastText.setText(string)
                toast.setView(binding.root)
                toast.setGravity(49, 0, 0)
                toast.show()
            }

            3 -> {
                val fragment = target as DeleteAccountFragment
                val tracker = requireBaseActivityFragment(fragment).analytics()
                tracker.logEvent(AnalyticsEvents.DELETE_ACCOUNT_INITIATED)
                // The button labels are given in the order no, then yes. The choice is handled by
                // DeleteAccountConfirmListener, which is given the fragment.
                val stringArray = intArrayOf(R.string.no, R.string.yes)
                fragment.showDialogWithButtons(
                    R.string.delete_account_credentials,
                    R.string.delete_account_credentials_hint_desc,
                    stringArray,
                    false,
                    false,
                    action = DeleteAccountConfirmListener(
                        fragment
                    )
                )
            }

            4 -> {
                val fragment = target as SignUpConfirmationFragment
                // A non-null login flow on the challenge view model sends the click through the
                // login job on continueRequested. Otherwise it goes through the error job on
                // submitted. Both use the sign-up view model's scope.
                val loginFlow: LoginFlow? = fragment.challengeViewModel.loginFlow
                val viewModel = fragment.signUpViewModel
                if (loginFlow != null) {
                    viewModel.continueRequested.launch(viewModel.viewModelScope, signUpLoginJob(viewModel, null))
                } else {
                    viewModel.submitted.launch(viewModel.viewModelScope, signUpErrorJob(viewModel, null))
                }
            }

            5 -> {
                val fragment = target as SignUpCredentialsFragment
                // Progress is shown on the hosting activity before the credentials request is
                // launched on the view model's scope.
                requireBaseActivityFragment(fragment).showProgress()
                val viewModel = fragment.viewModel
                viewModel.signUpRequest.launch(viewModel.viewModelScope, signUpCredentialsJob(viewModel, null))
            }

            6 -> {
                val fragment = target as SignUpEmployeeFragment
                fragment.submitForm()
            }

            7 -> {
                val fragment = target as SignUpQuestionsFragment
                navigateIfNotCurrent(fragment, R.id.sign_up_confirmation_fragment)
            }

            8 -> {
                val fragment = target as UnableToRegisterFragment
                val activity = fragment.activity
                // activity is null when the fragment is not attached, and then the click does
                // nothing.
                activity?.onBackPressed()
            }

            9 -> {
                val fragment = target as TwoFactorFragment2
                // The single key BACK_BUTTON_ACTION with value CLOSE_FRAGMENT is packed by
                // toBundle into the arguments sent with the navigation action.
                val options = arrayOf(
                    Pair(
                        "BACK_BUTTON_ACTION",
                        BackButtonAction.CLOSE_FRAGMENT
                    )
                )
                navigateWithSpecs(
                    fragment,
                    R.id.two_factor_unable_proceed_action,
                    toBundle(*options),
                    CodeDeliveryNavLambda.instance
                )
            }

            10 -> {
                val spinnerView = target as AutoSizeFontSpinnerView
                // Replays the click on the inner spinner, so tapping anywhere on the wrapper opens
                // its dropdown.
                spinnerView.binding.spinner.performClick()

            }

            11 -> {
                val titleView = target as OnboardingTitleView
                // In the default mode, a null or blank help text leaves nothing to expand, so the
                // click is ignored. In any other mode the toggle goes ahead even with no text.
                if (titleView.mode == titleView.defaultMode) {
                    val helpText = titleView.helpText
                    if (helpText == null || helpText.isBlank()) {
                        return
                    }
                }
                val titledLayoutHelpContainer = titleView.titledLayoutHelpContainer
                // Help counts as visible only when the container exists and its visibility is 0
                // (VISIBLE). A null container counts as hidden, so the expand callback fires.
                val helpVisible = titledLayoutHelpContainer != null && titledLayoutHelpContainer.visibility == 0
                if (!helpVisible) {
                    titleView.onHelpExpanded?.invoke()
                } else {
                    titleView.onHelpCollapsed?.invoke()
                }
                // The container is re-read and its visibility flipped: 8 is GONE and 0 is VISIBLE.
                // For example, a VISIBLE container gives helpVisible true, so onHelpCollapsed runs
                // and the container becomes GONE.
                val titledLayoutHelpContainer2 = titleView.titledLayoutHelpContainer

                titledLayoutHelpContainer2?.visibility = if(helpVisible) 8 else 0

            }

            12 -> {
                val codeView = target as ConfirmationCodeEditView
                val input: EditText = codeView.input
                // Focus is requested first so that the keyboard, shown through the activity found
                // from the input view, opens for this input.
                input.requestFocus()
                requireBaseActivity(input).showSoftwareKeyboard(input)
            }

            13 -> {
                val listener =
                    target as (state: GridSelectableView.SelectableValue) -> Unit
                // A view with no tag, or with a tag of another type, is ignored.
                val tag = view.tag
                if (tag is GridSelectableView.SelectableValue) {
                    listener.invoke(tag)
                }

            }

            14 -> {
                val listItem = target as AccountListItem
                listItem.refresh()
            }

            15 -> {
                val rowView = target as AccountRowView
                rowView.refresh()
            }

            16 -> {
                val expenseView = target as AccountActivityExpenseView
                // When collapsed is true, the details become VISIBLE with an up arrow. When it is
                // false, they become GONE with a down arrow. The flag is then flipped with xor
                // true, so true becomes false and false becomes true, matching what is now shown.
                val collapsed = expenseView.collapsed
                if (collapsed) {
                    val view1 = expenseView.binding.summarySectionDetails
                    view1.visibility = 0
                    expenseView.binding.summarySectionArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    val view1 = expenseView.binding.summarySectionDetails
                    view1.visibility = 8
                    expenseView.binding.summarySectionArrow.setImageResource(R.drawable.ic_arrow_down)
                }
                expenseView.collapsed = collapsed xor true
            }

            17 -> {
                val holder = target as DateItemViewHolder
                // Hides the label container and shows the date picker in the same holder.
                val containerView = holder.labelContainer
                hide(containerView)
                val pickerView = holder.pickerView
                show(pickerView)

            }

            18 -> {
                val adapter = target as SelectItemAdapter
                val items = adapter.items
                // Resets every group: each one is collapsed and each child's value is set to null.
                // The whole list is then redrawn, because any row may have changed.
                for (group in items) {
                    group.collapsed = true
                    val iterator = group.children.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().value = null
                    }
                }
                adapter.notifyDataSetChanged()
            }

            19 -> {
                val listener = target as () -> Unit
                listener.invoke()
            }

            20 -> {
                val tileView = target as QuanoTixMainTileView
                // The callback is optional, and a null one makes the click do nothing.
                tileView.seeAllLocationsClicked?.invoke()
            }

            21 -> {

                val adapter = target as CategoriesAdapter
                // Sets the adapter's showAll flag, then notifyDataSetChanged rebinds every row so
                // binding picks up the new value.
                adapter.showAll = true
                adapter.notifyDataSetChanged()
            }

            22 -> {
                val itemView = target as FundingDependentItemView

                // Replays the click on the open/closed indicator view.
                itemView.openClosedIndicator.performClick()
            }

            23 -> {

                val menuView = target as PillMenuView
                // The callback is optional, and a null one makes the click do nothing.
                menuView.onClearClicked?.invoke()
            }
            else -> {
                // Only code 24 reaches this branch, since codes 0 to 23 each have their own. The
                // question is marked submitted, its input's keyboard is hidden, and a
                // SignUpQuestionRunnable is posted on the question view to run 100 ms later.
                val question = target as SignUpQuestion
                question.submitted = true
                requireBaseActivity(question).hideSoftwareKeyboard(question.signUpQuestionInput)
                question.postDelayed(SignUpQuestionRunnable(question),100)
            }

        }
    }
}
