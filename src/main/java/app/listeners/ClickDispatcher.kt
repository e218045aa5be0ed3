/*
 * Routes clicks from many screens through one View.OnClickListener. Each secondary constructor
 * stores a fixed action code together with two objects. onClick switches on that code, casts the
 * stored target and argument back to the types that constructor took, and runs that screen's
 * behavior. Many branches first log an analytics event through the hosting activity, then
 * navigate, hand work to a view model or adapter callback, or change views directly. Only the
 * constructors keep each code paired with its types, so a new branch needs a matching constructor
 * with an unused code. Action 29, used for opportunities, has no branch of its own and is handled
 * by the else case.
 */
package app.listeners

import accountactivity.AccountActivityAdapter
import accountactivity.AccountActivityFragment
import accountactivity.AccountActivityParams
import accountactivity.AccountActivitySummaryFragmentArgs
import accountactivity.MarkAsPaidFragmentArgs
import app.navigation.NavigationActions
import analytics.events.AnalyticsAction
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import analytics.events.OpportunityEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.account.AccountPreferenceFragmentBase
import app.account.AutoPaymentPreferenceFragment
import app.account.AutoReimbursementPreferenceFragment
import app.cards.CardViewHolder
import app.challenge.login.ForgotUsernameAction
import databinding.FragmentAccountMenuBinding as AccountMenuFragmentBinding
import databinding.FragmentForgotUsernameBinding as ForgotUsernameFragmentBinding
import app.databinding.RepaymentOptionsBinding
import app.dialog.ListDialogFragment2
import app.dialog.BottomSheetView
import app.dialog.FilterDialogFragment
import app.dialog.ListDialogFragment
import app.drugsearch.DrugGroupAdapter
import app.quanotix.search.QuanoTixAdapter
import app.ui.navigateTo
import app.profile.viewmodel.UpdateMobileNumberAction
import app.receipt2.ReceiptAdapter
import app.receipt2.ReceiptViewHolder
import app.ui.messages.OpportunityViewHolder
import app.ui.navigate
import app.ui.requireBaseActivity
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.show
import app.ui.support.showChoiceDialog
import app.ui.support.toBundle
import billpay.ui.BillPayAdapter
import cards.FlipCardAction
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountPreferencesFragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.LoginProblemsFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.model.MakeContribution
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.notification.MobilePhone
import com.zenrador.fismobile.model.notification.NotificationMethod
import com.zenrador.fismobile.model.opportunity.Opportunity
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import contribution.AccountSelectedObserver
import java.io.Serializable

/** Shared click listener; the constructor used decides which screen action runs in [onClick]. */
class ClickDispatcher private constructor(
        @JvmField val action: Int,
        @JvmField val target: Any,
        @JvmField val argument: Any?) : View.OnClickListener {

    /**
     * The unchecked casts are to function types, pairs and dialog items whose type arguments are
     * erased at runtime. A mismatch in those arguments is not caught by the cast itself; it only
     * fails where an element is later used as the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Every branch ends with return, so exactly one action runs per click. Which branch runs
        // is fixed when the listener is built, not by the clicked view.
        when (action) {
            0 -> {
                // Clears all three option boxes of the fragment's binding, then checks the tapped
                // view, so the boxes behave as a single-choice group even though each has its own
                // listener. If the binding is null, nothing is cleared but the tapped view is
                // still checked.
                val fragment: FindLocationFragment = this.target as FindLocationFragment
                val box: CheckBox = this.argument as CheckBox
                val binding = fragment.binding
                val boxes = arrayOf(binding?.firstOptionCheckBox, binding?.secondOptionCheckBox, binding?.thirdOptionCheckBox)
                for (checkBox in boxes.filterNotNull()) {
                    checkBox.setChecked(false)
                }
                (view as CheckBox).setChecked(true)
                // The logged selection is the text of the checkbox stored at construction, taken
                // from its label at the moment of the click.
                requireBaseActivityFragment(fragment).analytics.logSelection(AnalyticsEvents.GEOLOCATION_PERMISSION_SELECTED, BaseEvent(box.text.toString()))
                return
            }
            1 -> {
                // Forwards the stored AccountAction to the stored callback; the callback alone
                // decides what the click does.
                val onItemClicked = this.target as (AccountAction) -> Unit
                onItemClicked(this.argument as AccountAction)
                return
            }
            2 -> {
                val fragment1: AccountMenuFragment = this.target as AccountMenuFragment
                val binding: AccountMenuFragmentBinding = this.argument as AccountMenuFragmentBinding
                // Visibility 0 is View.VISIBLE, so a visible expanded menu is collapsed, and any
                // other state (INVISIBLE or GONE) asks for it to be expanded.
                fragment1.setMenuExpanded(!(binding.expandedMenuContanier.getVisibility() == 0))
                return
            }
            3 -> {
                val accountPreferencesFragment: AccountPreferencesFragment = this.target as AccountPreferencesFragment
                val preferenceType: AccountPreferencesFragment.AccountPreferenceType = this.argument as AccountPreferencesFragment.AccountPreferenceType
                val container: FrameLayout? = accountPreferencesFragment.binding?.container
                // With no bound container, for example when the binding has been cleared, no child
                // fragment is added and the click does nothing.
                if (container != null) {
                    val transaction = accountPreferencesFragment.childFragmentManager.beginTransaction()
                    val containerId: Int = container.getId()
                    // The when is an expression over the preference enum, so it must stay
                    // exhaustive; adding a preference type will not compile until it gets a branch
                    // here.
                    val accountPreferenceFragmentBase: AccountPreferenceFragmentBase = when (preferenceType) {
                        AccountPreferencesFragment.AccountPreferenceType.AUTO_PAYMENT -> AutoPaymentPreferenceFragment()
                        AccountPreferencesFragment.AccountPreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementPreferenceFragment()
                    }
                    // A new preference fragment instance is added to the container on each click;
                    // commit schedules the transaction rather than running it immediately.
                    transaction.add(containerId, accountPreferenceFragmentBase)
                    transaction.commit()
                }
                return
            }
            4 -> {
                val adapter: AccountActivityAdapter = this.target as AccountActivityAdapter
                val params: AccountActivityParams = this.argument as AccountActivityParams
                // When the adapter has a selected action, the click goes to onItemAction with that
                // action and the row's item; otherwise it goes to onItemClick with the item.
                // Either callback may be null, in which case the click has no effect.
                val selectedAction = adapter.selectedAction
                if (selectedAction != null) {
                    adapter.onItemAction?.invoke(selectedAction, params.item)
                } else {
                    adapter.onItemClick?.invoke(params.item)
                }
                return
            }
            5 -> {
                val fragment2: AccountActivityDetailsFragment = this.target as AccountActivityDetailsFragment
                val accountActivityItem: AccountActivityItem = this.argument as AccountActivityItem
                requireBaseActivityFragment(fragment2).analytics.logEvent(AnalyticsEvents.CLAIM_SUMMARY_EXPANDED)
                val summaryArgs = AccountActivitySummaryFragmentArgs(accountActivityItem)
                val bundle = Bundle()
                // The checks are on the declared class, so the same branch is taken on every
                // click. putParcelable is used when AccountActivityItem implements Parcelable,
                // otherwise putSerializable. If it implements neither,
                // UnsupportedOperationException is thrown before any navigation.
                if (Parcelable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                    bundle.putParcelable("accountActivityItem", summaryArgs.accountActivityItem)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                        throw UnsupportedOperationException(AccountActivityItem::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("accountActivityItem", summaryArgs.accountActivityItem as Serializable)
                }
                // The summary destination receives the item under the key "accountActivityItem"
                // set above.
                navigate(fragment2, R.id.account_activity_summary_fragment, bundle)
                return
            }
            6 -> {
                val view2: View = this.target as View
                val fragment: AttachReceiptConfirmationFragment = this.argument as AttachReceiptConfirmationFragment
                // Logs HOME_OPENED against the activity reached from the stored view, then sends
                // the stored fragment to the home destination. Action 13 does the same for the
                // contribution confirmation screen.
                requireBaseActivity(view2).analytics.logEvent(AnalyticsEvents.HOME_OPENED)
                navigate(fragment, R.id.home_fragment)
                return
            }
            7 -> {
                val fragment3: AccountActivityFragment = this.target as AccountActivityFragment
                val adapter2: AccountActivityAdapter = this.argument as AccountActivityAdapter
                // Copies the adapter's current selection into a separate AccountActivityItems list
                // for the bundle. With nothing selected the click is ignored and no navigation
                // happens.
                val accountActivityItems: AccountActivityItems = AccountActivityItems()
                accountActivityItems.addAll(adapter2.selectedItems.toList())
                if (!accountActivityItems.isEmpty()) {
                    navigate(fragment3, R.id.mark_as_paid_fragment, MarkAsPaidFragmentArgs(accountActivityItems).toBundle())
                }
                return
            }
            8 -> {
                val adapter3: BillPayAdapter = this.target as BillPayAdapter
                val payment: FutureRecurringPayment = this.argument as FutureRecurringPayment
                val listener: (FutureRecurringPayment) -> Unit
                // In scheduled-only mode the optional onPaymentSelected callback is used, and a
                // null callback ends the click through return. Otherwise the non-null
                // onPaymentClick receives the payment.
                if (adapter3.scheduledOnly) {
                    listener = adapter3.onPaymentSelected ?: return
                } else {
                    listener = adapter3.onPaymentClick
                }
                listener(payment)
                return
            }
            9 -> {
                val cardBinding: RepaymentOptionsBinding = this.target as RepaymentOptionsBinding
                val viewHolder: CardViewHolder = this.argument as CardViewHolder
                // The flip is logged before the card model is checked, so it is recorded even when
                // the binding has no view model and nothing changes.
                requireBaseActivity(view).analytics.logEvent(AnalyticsEvents.CARD_FLIPPED)
                val card = cardBinding.viewModel
                if (card != null) {
                    // A flipped card is turned back here: the cover is shown, the details are set
                    // to 4 (View.INVISIBLE, which keeps their layout space) and the flag is
                    // cleared. Flipping forward is not done here. It is handed to the view
                    // holder's view model as a FlipCardAction launched in that model's
                    // viewModelScope.
                    if (card.isFlipped) {
                        val cardItemCover: LinearLayout = cardBinding.cardItemCover
                        show(cardItemCover)
                        val cardItemDetails: View = cardBinding.cardItemDetails
                        cardItemDetails.setVisibility(4)
                        card.isFlipped = false
                    } else {
                        val cardViewModel = viewHolder.viewModel
                        cardViewModel.flipAction.launch(cardViewModel.viewModelScope, FlipCardAction(cardViewModel, card))
                    }
                }
                return
            }
            10 -> {
                val quanoTixAdapter: QuanoTixAdapter = this.target as QuanoTixAdapter
                val item2: Pair<String, String> = this.argument as Pair<String, String>
                // Only PROCEDURE and SPECIALIST searches are logged, each with its own event.
                // Other search types skip logging but still store the item and navigate.
                when (quanoTixAdapter.viewModel.searchType.get()) {
                    QuanoTixFragment.SearchType.PROCEDURE ->
                        requireBaseActivity(view).analytics.logEvent(AnalyticsEvents.PROCEDURE_SELECTOR_OPENED)
                    QuanoTixFragment.SearchType.SPECIALIST ->
                        requireBaseActivity(view).analytics.logEvent(AnalyticsEvents.SPECIALTY_SELECTOR_OPENED)
                    else -> {
                    }
                }
                // The chosen pair is written to the adapter's view model before navigating, so it
                // is already set when the search destination opens.
                quanoTixAdapter.viewModel.selectedItem.set(item2)
                navigateTo(requireBaseActivity(view), R.id.find_care_search_fragment)
                return
            }
            11 -> {
                val viewHolder2: ReceiptViewHolder = this.target as ReceiptViewHolder
                val item3: ReceiptItem = this.argument as ReceiptItem
                // Hands the receipt item to the view holder's listener; nothing is logged.
                viewHolder2.itemClickListener(item3)
                return
            }
            12 -> {
                val navigationActions: NavigationActions = this.target as NavigationActions
                val rootView: View = this.argument as View
                val phoneView: TextView? = navigationActions.binding?.phoneText
                val text2: CharSequence? = phoneView?.text
                // Dials only when the phone text is non-null and not blank. The number is put into
                // a tel: URI for ACTION_DIAL, which opens the dialer with the number filled in
                // rather than placing the call. For example, text "555 0100" becomes "tel:555
                // 0100".
                if (text2 != null && !text2.isBlank()) {
                    val intent: Intent = Intent("android.intent.action.DIAL")
                    // The dialed number itself is the logged event value.
                    requireBaseActivity(rootView).analytics.logAction(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, BaseEvent(text2.toString()))
                    intent.setData(Uri.parse("tel:" + text2))
                    navigationActions.startActivity(intent)
                }
                return
            }
            13 -> {
                val view5: View = this.target as View
                val fragment4: ContributionConfirmationFragment = this.argument as ContributionConfirmationFragment
                requireBaseActivity(view5).analytics.logEvent(AnalyticsEvents.HOME_OPENED)
                navigate(fragment4, R.id.home_fragment)
                return
            }
            14 -> {
                val fragment5: MakeContributionFragment = this.target as MakeContributionFragment
                val contribution: MakeContribution = this.argument as MakeContribution
                // Builds every account as a (flexAccountId, displayHeader) option. The
                // contribution's current account, if one is set, is turned into the same kind of
                // pair and passed as the selected option; with no account the dialog gets null.
                val options = fragment5.viewModel.accounts.map { Pair(it.flexAccountId, it.displayHeader) }
                val account = contribution.account.get()
                val selectedOption = if (account != null) {
                    Pair(account.flexAccountId, account.displayHeader)
                } else {
                    null
                }
                // The selected value is observed against viewLifecycleOwner, which ties the
                // observation to the fragment's view rather than to the fragment itself.
                // AccountSelectedObserver receives both the fragment and the contribution.
                fragment5.showChoiceDialog(R.string.bill_pay_choose_account, options, selectedOption)
                        .getSelectedValue()
                        .observe(fragment5.viewLifecycleOwner, AccountSelectedObserver(fragment5, contribution))
                return
            }
            15 -> {
                val dependentDetailsFragment: DependentDetailsFragment = this.target as DependentDetailsFragment
                val dependentDetails: DependentDetails = this.argument as DependentDetails
                requireBaseActivityFragment(dependentDetailsFragment).analytics.logEvent(AnalyticsEvents.DEPENDENT_EDIT_OPENED)
                // The dependent details go under the key "dependent"; action 22 uses the same key
                // for a Dependent that may be null.
                navigateTo(requireBaseActivityFragment(dependentDetailsFragment), R.id.action_edit_dependent_fragment,
                        toBundle(Pair("dependent", dependentDetails)))
                return
            }
            16 -> {
                val filterAdapter: FilterDialogFragment.FilterAdapter = this.target as FilterDialogFragment.FilterAdapter
                val item4: String = this.argument as String
                // Publishes the tapped string as the adapter's selected value, then dismisses the
                // owning dialog fragment.
                filterAdapter.selectedValue.value = item4
                filterAdapter.fragment.dismiss()
                return
            }
            17 -> {
                val bottomSheetView: BottomSheetView<Any?> = this.target as BottomSheetView<Any?>
                val dialogItem: ListDialogFragment2.DialogItem<Any?> = this.argument as ListDialogFragment2.DialogItem<Any?>
                // The callback gets the item's tag, not the item itself. The sheet's dialog is
                // dismissed whether or not a callback was set.
                bottomSheetView.onItemClicked?.invoke(dialogItem.tag)
                bottomSheetView.dialog.dismiss()
                return
            }
            18 -> {
                val listDialogFragment: ListDialogFragment = this.target as ListDialogFragment
                val listAdapter: ListDialogFragment.ListAdapter = this.argument as ListDialogFragment.ListAdapter
                // getOrNull gives null when selectedPosition lies outside values, e.g. -1 with
                // nothing chosen. The dialog then reports null as its selection, and it is
                // dismissed either way.
                listDialogFragment.getSelectedValue().value = listAdapter.values.getOrNull(listAdapter.selectedPosition)
                listDialogFragment.dismiss()
                return
            }
            19 -> {
                val drugGroupAdapter: DrugGroupAdapter = this.target as DrugGroupAdapter
                val optionItem2: Pair<String, List<ApiDrug>> = this.argument as Pair<String, List<ApiDrug>>
                // Passes the whole (group name, drugs) pair to the adapter's click handler.
                drugGroupAdapter.onItemClick(optionItem2)
                return
            }
            20 -> {
                val receiptAdapter: ReceiptAdapter = this.target as ReceiptAdapter
                val optionItem3: Pair<String, String> = this.argument as Pair<String, String>
                (receiptAdapter.onItemClickListener as (Any?) -> Unit)(optionItem3.second)
                return
            }
            21 -> {
                val collapsibleFaqItem: FaqFragment.CollapsibleFaqItem = this.target as FaqFragment.CollapsibleFaqItem
                val faqViewHolder: FaqFragment.FaqViewHolder = this.argument as FaqFragment.FaqViewHolder
                // Expanding is logged with the FAQ's infoName; collapsing is not. The flag is read
                // here before it is toggled below.
                if (collapsibleFaqItem.collapsed) {
                    requireBaseActivity(view).analytics.logSelection(AnalyticsEvents.FAQ_EXPANDED, BaseEvent(collapsibleFaqItem.faqItem.infoName))
                }
                val collapsed: Boolean
                if (collapsibleFaqItem.collapsed) {
                    // Both directions rotate the icon by a further 180 degrees, so it alternates
                    // orientation on each tap. The answer is set to 0 (VISIBLE) on expand and 8
                    // (GONE) on collapse, which also frees its layout space.
                    faqViewHolder.binding.expandIcon.animate().rotationBy(180.0f).start()
                    faqViewHolder.binding.answerText.setVisibility(0)
                    collapsed = false
                } else {
                    faqViewHolder.binding.expandIcon.animate().rotationBy(180.0f).start()
                    faqViewHolder.binding.answerText.setVisibility(8)
                    collapsed = true
                }
                // The new state is kept on the item, so the next click on it takes the opposite
                // branch.
                collapsibleFaqItem.collapsed = collapsed
                return
            }
            22 -> {
                val fundingCalculatorFragment: FundingCalculatorFragment = this.target as FundingCalculatorFragment
                val dependent: Dependent? = this.argument as Dependent?
                requireBaseActivityFragment(fundingCalculatorFragment).analytics.logEvent(AnalyticsEvents.USER_CONDITIONS_EDIT_OPENED)
                // dependent may be null and is still stored under "dependent", so the edit screen
                // must accept a missing dependent.
                navigate(fundingCalculatorFragment, R.id.edit_conditions_fragment, toBundle(Pair("dependent", dependent)))
                return
            }
            23 -> {
                val renvaVikSavingCardFragment: RenvaVikSavingCardFragment = this.target as RenvaVikSavingCardFragment
                val apiParticipant: ApiParticipant = this.argument as ApiParticipant
                // The string resource becomes the barcode value, shown as text only. The
                // participant's rxCardId supplies both the suffix of the object id and the account
                // id.
                val string: String = renvaVikSavingCardFragment.getString(R.string.goodbuyrxcard_bin)
                val loyaltyWalletObject: LoyaltyWalletObject = LoyaltyWalletObject.newBuilder()
                        .setClassId("ISSUER_ID.RenvaVikRxClass")
                        .setId("ISSUER_ID.RenvaVikRxClass." + apiParticipant.rxCardId)
                        .setState(1)
                        .setAccountId(apiParticipant.rxCardId.toString())
                        .setIssuerName("RenvavikRX")
                        .setProgramName("Prescription Drug Saving Card")
                        .setBarcodeType("textOnly")
                        .setBarcodeValue(string)
                        .build()
                val walletRequest: CreateWalletObjectsRequest = CreateWalletObjectsRequest.newBuilder()
                        .setLoyaltyWalletObject(loyaltyWalletObject)
                        .build()
                // createWalletObjects returns a task, and AutoResolveHelper resolves it against
                // the main activity, which may show system UI. The outcome is delivered to that
                // activity's result handling under request code 600, not back to this listener.
                val task = renvaVikSavingCardFragment.walletClient.createWalletObjects(walletRequest)
                AutoResolveHelper.resolveTask(task, requireMainActivity(renvaVikSavingCardFragment), 600)
                // The event is logged right after the request is started, before its outcome is
                // known.
                requireBaseActivityFragment(renvaVikSavingCardFragment).analytics.logEvent(AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_ADDED_TO_WALLET)
                return
            }
            24 -> {
                val forgotUsernameFragment: ForgotUsernameFragment = this.target as ForgotUsernameFragment
                val binding2: ForgotUsernameFragmentBinding = this.argument as ForgotUsernameFragmentBinding
                // Hides the keyboard, reads the email field as currently typed, and launches
                // ForgotUsernameAction through navigateEvent in the login view model's scope, with
                // null as its third argument.
                requireBaseActivityFragment(forgotUsernameFragment).hideKeyboard()
                val loginViewModel = forgotUsernameFragment.viewModel
                val email: String = binding2.emailInput.getText().toString()
                loginViewModel.navigateEvent.launch(loginViewModel.viewModelScope, ForgotUsernameAction(loginViewModel, email, null))
                return
            }
            25 -> {
                val loginProblemsFragment: LoginProblemsFragment = this.target as LoginProblemsFragment
                val rootView2: View = this.argument as View
                // Builds an ACTION_DIAL intent from the label text as a tel: URI and logs the same
                // call event as action 12, using that label text as the value.
                val intent2: Intent = Intent("android.intent.action.DIAL")
                val labelView: TextView? = loginProblemsFragment.binding?.mLabelText
                val text4: CharSequence? = labelView?.text
                requireBaseActivity(rootView2).analytics.logAction(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, BaseEvent(text4.toString()))
                intent2.setData(Uri.parse("tel:" + text4))
                loginProblemsFragment.startActivity(intent2)
                return
            }
            26 -> {
                val prescriptionsAdapter: ZenviLioFragment.PrescriptionsAdapter = this.target as ZenviLioFragment.PrescriptionsAdapter
                val apiPrescription: ApiPrescription = this.argument as ApiPrescription
                requireBaseActivity(view).analytics.logEvent(AnalyticsEvents.PRESCRIPTION_DETAILS_OPENED)
                // The prescription is stored on the shared view model and navigation passes no
                // arguments, so the selection reaches the details screen only through that view
                // model.
                prescriptionsAdapter.zenviLioViewModel.selectedPrescription = apiPrescription
                navigateTo(requireBaseActivity(view), R.id.prescription_details_fragment)
                return
            }
            27 -> {
                val editMobileNumberFragment: MessageSettingsEditMobileNumberFragment = this.target as MessageSettingsEditMobileNumberFragment
                val mobilePhone: MobilePhone = this.argument as MobilePhone
                val numberViewModel = editMobileNumberFragment.viewModel
                val number: String = mobilePhone.number
                // Only the number string is passed on. UpdateMobileNumberAction is launched
                // through sendResult in the view model's scope.
                numberViewModel.sendResult.launch(numberViewModel.viewModelScope, UpdateMobileNumberAction(numberViewModel, number))
                return
            }
            28 -> {
                val notificationMethod2: NotificationMethod = this.target as NotificationMethod
                val notificationMethodAdapter: MessageSettingsFragment.NotificationMethodAdapter = this.argument as MessageSettingsFragment.NotificationMethodAdapter
                // Logs the method's name, stores the method on the adapter's view model, then
                // opens the item settings screen without arguments.
                requireBaseActivity(view).analytics.logSelection(AnalyticsEvents.NOTIFICATION_METHOD_SELECTOR_OPENED, BaseEvent(notificationMethod2.name))
                notificationMethodAdapter.viewModel.notificationMethod = notificationMethod2
                navigateTo(requireBaseActivity(view), R.id.message_setting_item_fragment)
                return
            }
            else -> {
                // Reached by action 29 from the opportunity constructor, and by any other code not
                // matched above.
                val opportunity: Opportunity = this.target as Opportunity
                val opportunityViewHolder: OpportunityViewHolder = this.argument as OpportunityViewHolder
                // Maps the opportunity type to an analytics label; types not listed get an empty
                // string. For MAX_OUT_CONTRIBUTIONS, missing account info or a null isCurrentYear
                // counts as the current year. Only isCurrentYear = false gives "Prior year HSA".
                val label: String = when (opportunity.type) {
                    OpportunityType.LONG_TERM_SAVINGS -> "Use calculator"
                    OpportunityType.PRESCRIPTION_SAVINGS -> "Prescription drug savings"
                    OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> "Add direct deposit"
                    OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                        when (opportunity.maxOutAccountInfo?.isCurrentYear) {
                            true, null -> "Current year HSA"
                            false -> "Prior year HSA"
                        }
                    }
                    OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> "Electronic statements"
                    OpportunityType.ATTACH_INSURANCE_CARRIER -> "Add insurance"
                    OpportunityType.ADD_MOBILE_PHONE -> "Add phone number"
                    OpportunityType.SIGN_UP_FOR_ALERTS -> "Sign up for alerts"
                    OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> "Electronic tax forms"
                    OpportunityType.ADD_EMAIL_ADDRESS -> "Add email"
                    OpportunityType.GEOLOCATION -> "Add geolocation"
                    OpportunityType.ADD_RECEIPT_TO_CLAIM -> "Add receipt"
                    OpportunityType.SET_UP_MEDICINE_CABINET -> "Set up medicine cabinet"
                    OpportunityType.PROVIDER_SEARCH -> "Search providers"
                    else -> ""
                }
                // The opportunity's index in the view model's list is converted by
                // AnalyticsAction.fromPosition. Logging happens before the opportunity is opened.
                requireBaseActivity(view).analytics.logOpportunity(AnalyticsEvents.OPPORTUNITY_OPENED,
                        OpportunityEvent(label, null, AnalyticsAction.fromPosition(opportunityViewHolder.viewModel.indexOf(opportunity))))
                opportunityViewHolder.viewModel.openOpportunity(opportunity)
                return
            }
        }
    }

    /**
     * Each constructor fixes its action code and stores its two parameters in order as target and
     * argument; onClick casts them back in that same order.
     */
    constructor(view: View, fragment: AttachReceiptConfirmationFragment) : this(6, view, fragment)

    constructor(view: View, fragment: ContributionConfirmationFragment) : this(13, view, fragment)

    constructor(fragment: FindLocationFragment, checkBox: CheckBox) : this(0, fragment, checkBox)

    constructor(fragment: AccountMenuFragment, binding: AccountMenuFragmentBinding) : this(2, fragment, binding)

    constructor(fragment: AccountPreferencesFragment, accountsPreferenceType: AccountPreferencesFragment.AccountPreferenceType) : this(3, fragment, accountsPreferenceType)

    constructor(fragment: AccountActivityDetailsFragment, item: AccountActivityItem) : this(5, fragment, item)

    constructor(fragment: MakeContributionFragment, contribution: MakeContribution) : this(14, fragment, contribution)

    constructor(fragment: DependentDetailsFragment, dependent: DependentDetails) : this(15, fragment, dependent)

    /**
     * internal keeps this constructor usable only from within the same module.
     */
    internal constructor(faqItem: FaqFragment.CollapsibleFaqItem, viewHolder: FaqFragment.FaqViewHolder) : this(21, faqItem, viewHolder)

    /**
     * The dependent may be null here; onClick casts it back as nullable.
     */
    constructor(fragment: FundingCalculatorFragment, dependent: Dependent?) : this(22, fragment, dependent)

    constructor(fragment: RenvaVikSavingCardFragment, participant: ApiParticipant) : this(23, fragment, participant)

    constructor(fragment: ForgotUsernameFragment, binding: ForgotUsernameFragmentBinding) : this(24, fragment, binding)

    constructor(fragment: LoginProblemsFragment, view: View) : this(25, fragment, view)

    constructor(adapter: ZenviLioFragment.PrescriptionsAdapter, prescription: ApiPrescription) : this(26, adapter, prescription)

    constructor(fragment: MessageSettingsEditMobileNumberFragment, mobilePhone: MobilePhone) : this(27, fragment, mobilePhone)

    constructor(notificationMethod: NotificationMethod, adapter: MessageSettingsFragment.NotificationMethodAdapter) : this(28, notificationMethod, adapter)

    /**
     * Code 29 has no explicit branch in onClick and is served by the else case.
     */
    constructor(opportunity: Opportunity, viewHolder: OpportunityViewHolder) : this(29, opportunity, viewHolder)

    /**
     * Target is the card's binding and argument the view holder whose view model runs the forward
     * flip.
     */
    constructor(binding: RepaymentOptionsBinding, viewHolder: CardViewHolder) : this(9, binding, viewHolder)

    constructor(adapter: AccountActivityAdapter, params: AccountActivityParams) : this(4, adapter, params)

    constructor(fragment: AccountActivityFragment, adapter: AccountActivityAdapter) : this(7, fragment, adapter)

    constructor(adapter: BillPayAdapter, billItem: FutureRecurringPayment) : this(8, adapter, billItem)

    /**
     * The lambda itself is stored as the target, and the action is passed to it on click.
     */
    constructor(onItemClicked: (AccountAction) -> Unit, item: AccountAction) : this(1, onItemClicked, item)

    constructor(adapter: QuanoTixAdapter, value: Pair<String, String>) : this(10, adapter, value)

    constructor(viewHolder: ReceiptViewHolder, item: ReceiptItem) : this(11, viewHolder, item)

    /**
     * Same argument type as the QuanoTix constructor; the first parameter's type alone selects
     * code 20 instead of 10.
     */
    constructor(adapter: ReceiptAdapter, value: Pair<String, String>) : this(20, adapter, value)

    /**
     * The stored view is used only to reach the activity for analytics; the dialed number comes
     * from the binding.
     */
    constructor(fragment: NavigationActions, view: View) : this(12, fragment, view)

    constructor(adapter: FilterDialogFragment.FilterAdapter, value: String) : this(16, adapter, value)

    /**
     * Star-projected types are stored as Any and cast back with Any? type arguments in onClick.
     */
    constructor(bottomSheetView: BottomSheetView<*>, item: ListDialogFragment2.DialogItem<*>) : this(17, bottomSheetView, item)

    /**
     * The adapter supplies the values and selected position, which are read at click time.
     */
    constructor(fragment: ListDialogFragment, adapter: ListDialogFragment.ListAdapter) : this(18, fragment, adapter)

    /**
     * The pair is forwarded unchanged to the adapter's click handler.
     */
    constructor(adapter: DrugGroupAdapter, value: Pair<String, List<ApiDrug>>) : this(19, adapter, value)
}
