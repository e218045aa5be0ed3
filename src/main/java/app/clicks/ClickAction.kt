/*
 * Handles clicks for several screens through one View.OnClickListener, where the integer tag set
 * by each of the eight public constructors picks the branch in onClick. The three generic fields
 * (owner, payload and extra) hold whatever that constructor received, in the order it passes them,
 * and onClick casts them back to those types. The tag and the field types must therefore stay
 * paired, or the click fails with a ClassCastException. Tags 0 to 6 have their own branches, and
 * tag 7, like any other value, falls through to the account-action branch.
 */
package app.clicks

import app.account.rows.AccountListItem
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.view.View
import android.widget.Checkable
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.view.GridSelectableView
import databinding.SelectableCheckedItemBinding as ContentBinding
import app.ui.support.showChoiceDialog
import app.viewmodel.drug.PharmacyCopay
import app.drugsearch.SideMenuAdapter
import app.quanotix.detail.QuanoTixViewModel
import app.ui.findActivity
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivity
import app.quanotix.detail.QuanoTixItem
import insurance.InsuranceSearchViewModel
import app.ui2.SpinnerController
import app.opportunities.InsuranceProviderAdapter
import app.opportunities.InsuranceProviderViewHolder
import app.transactions.TransactionListAdapter

/**
 * Click listener shared by several screens; [kind] selects which handler runs
 * and [owner], [payload] and [extra] hold the values it works on.
 */
class ClickAction private constructor(
    val kind: Int,
    val owner: Any,
    val payload: Any,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * Tag 0: the fragment is stored as owner, the full account list as payload and the current
     * selection, which may be null, as extra.
     */
    constructor(
        fragment: MakeContributionFragment,
        externalAccounts: List<ExternalBankAccountInfo>,
        selectedAccount: ExternalBankAccountInfo?,
    ) : this(0, fragment, externalAccounts, selectedAccount)

    constructor(
        adapter: SignInUsersFragment.UsersAdapter,
        username: String,
        holder: SignInUsersFragment.UserViewHolder,
    ) : this(2, adapter, username, holder)

    constructor(
        holder: GridSelectableView.SelectableViewHolder,
        element: GridSelectableView.SelectableValue,
        adapter: GridSelectableView.SelectableAdapter,
    ) : this(6, holder, element, adapter)

    /**
     * Tag 4 stores the pair first and the fragment last, while tag 3 below stores the pair, then
     * the adapter, then the holder, so the branches read the fields in different roles.
     */
    constructor(
        directionPair: Pair<*, *>,
        view: View,
        fragment: InsuranceProviderSuccessFragment,
    ) : this(4, directionPair, view, fragment)

    constructor(
        option: Pair<*, *>,
        adapter: InsuranceProviderAdapter,
        holder: InsuranceProviderViewHolder,
    ) : this(3, option, adapter, holder)

    constructor(
        item: AccountListItem,
        action: AccountAction,
        callback: (() -> Unit)?,
    ) : this(7, item, action, callback)

    constructor(
        adapter: TransactionListAdapter,
        transaction: Transaction,
        account: Account?,
    ) : this(5, adapter, transaction, account)

    constructor(
        adapter: SideMenuAdapter,
        view: View,
        item: PharmacyCopay,
    ) : this(1, adapter, view, item)

    /**
     * The generic casts (List and Pair element types) are unchecked, so a wrong element type only
     * fails later, when an element is used as the declared type.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val owner = owner as MakeContributionFragment
                val extBankAccts = payload as List<ExternalBankAccountInfo>
                // Each choice is built as the account key turned into a string, paired with the
                // bank name or an empty string when the name is null, and the preselection is
                // built the same way. The dialog result is observed with viewLifecycleOwner, so
                // observation stops with the fragment's view, and ObserverCallback gets the same
                // account list.
                val selected = extra as ExternalBankAccountInfo?

                owner.showChoiceDialog(
                    R.string.bill_pay_choose_account,
                    extBankAccts.map { Pair(it.extBankAcctKey.toString(), it.bankAccountName ?: "") },
                    selected?.let { Pair(it.extBankAcctKey.toString(), it.bankAccountName ?: "") }
                )
                    .liveData()
                    .observe(owner.viewLifecycleOwner, ObserverCallback(owner, extBankAccts))
            }
            // Tag 1: here payload is the clicked View, despite the local name, and extra is the
            // PharmacyCopay whose pharmacy fills the details items.
            1 -> {
                val owner = owner as SideMenuAdapter
                val pharmacyCopay = payload as View
                val item = extra as PharmacyCopay

                (owner.source as QuanoTixViewModel).title.set(
                    pharmacyCopay.requireBaseActivity().getString(R.string.find_pharmacy_title)
                )

                (owner.source as QuanoTixViewModel).items.set(
                    QuanoTixItem.fromPharmacy(
                        pharmacyCopay.context,
                        item.pharmacy
                    )
                )

                // Navigation comes after the title and items are set on the source view model, so
                // the details screen opens with them already in place.
                SpinnerController.navigate(
                    pharmacyCopay.requireBaseActivity(),
                    R.id.drug_search_details_fragment
                )
            }
            2 -> {
                val owner = owner as SignInUsersFragment.UsersAdapter
                val username = payload as String
                val holder = extra as SignInUsersFragment.UserViewHolder

                // The chosen username is written into the login view model, and then the screen is
                // closed with a back press; if no activity is found, nothing is closed.
                owner.loginViewModel.username.set(username)
                holder.binding.root.findActivity()?.onBackPressed()
            }
            3 -> {
                val option = owner as Pair<String, Any?>
                val adapter = payload as InsuranceProviderAdapter
                val holder = extra as InsuranceProviderViewHolder

                // The pair's second value chooses the path: a carrier selects a plan, a list opens
                // that carrier's plans, and any other value does nothing.
                val value = option.second
                if (value is ApiInsuranceCarrier) {

                    view.requireBaseActivity().analytics.logEvent(AnalyticsEvents.INSURANCE_PLAN_SELECTED)

                    adapter.viewModel.selectedCarrier.set(value)

                    SpinnerController.navigate(
                        holder.itemView.requireBaseActivity(),
                        R.id.confirm_insurance_provider_fragment
                    )

                } else if (value is List<*>) {

                    view.requireBaseActivity().analytics.logEvent(AnalyticsEvents.INSURANCE_CARRIER_SELECTED)

                    val insuranceCarriers = value as List<ApiInsuranceCarrier>

                    // A plan with no display name is keyed by the placeholder string, and toMap
                    // keeps only the last entry for each key. For example, plans named A, null and
                    // null give a map with two keys.
                    val adapterOptions = insuranceCarriers.map { carrier ->
                        Pair(
                            carrier.displayName
                                ?: holder.itemView.context.getString(R.string.insurance_provider_no_plan),
                            carrier
                        )
                    }

                    val options = adapterOptions.toMap()

                    // The search mode is switched and the query cleared before the plans are
                    // submitted, and option.first is recorded as the selected carrier name.
                    adapter.viewModel.searchMode =
                        InsuranceSearchViewModel.SearchMode.SEARCH_INSURANCE
                    adapter.viewModel.searchQuery.set("")

                    adapter.viewModel.selectedCarrierName.set(option.first)

                    adapter.submitCarriers(options)

                    // The search is closed through the holder's activity after the new options are
                    // submitted.
                    holder.itemView.requireBaseActivity().closeSearch()
                }
            }
            4 -> {
                val option = owner as Pair<*, *>
                val view = payload as View
                val fragment = extra as InsuranceProviderSuccessFragment


                // The pair's second value must be an Int destination id, or the cast throws; only
                // the home destination logs HOME_OPENED before navigating.
                if (option.second as Int == R.id.home_fragment) {
                    view.requireBaseActivity().analytics.logEvent(AnalyticsEvents.HOME_OPENED)
                }

                fragment.navigateIfNotCurrent((option.second as Int))
            }
            5 -> {
                // The transaction and its account, which may be null, are passed straight to the
                // adapter's onTransactionClick callback.
                val view = owner as TransactionListAdapter
                val item = payload as Transaction
                val account = extra as Account?

                view.onTransactionClick.invoke(item, account)
            }
            6 -> {
                val holder = owner as GridSelectableView.SelectableViewHolder
                val value = payload as GridSelectableView.SelectableValue
                val adapter = extra as GridSelectableView.SelectableAdapter

                // The clicked view must implement Checkable, and its visual state is toggled
                // before the model is updated.
                val v = view as Checkable
                v.toggle()

                when (holder.viewType) {
                    GridSelectableView.ViewType.CHECKED_TEXT_VIEW -> {
                        // In multi-select mode, only this element's flag flips, independent of the
                        // others.
                        value.isChecked = !value.isChecked
                    }
                    GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
                        // In single selection, every element is cleared and then this one is
                        // checked. The whole adapter is refreshed because any other row may have
                        // been unchecked: with A checked, a click on B leaves A false and B true.
                        adapter.elements.forEach { it.isChecked = false }
                        value.isChecked = true
                        adapter.notifyDataSetChanged()
                    }
                    else -> throw IllegalArgumentException("Unknown type ${holder.viewType}")
                }

                // The adapter's listener, if set, is told of the click with the row binding's root
                // view as its argument.
                adapter.listener?.onClick((holder.binding as ContentBinding).root)
            }
            else -> {
                // Reached for tag 7 and for any other unmatched tag.
                val item = owner as AccountListItem
                val action = payload as AccountAction
                val callback = extra as (() -> Unit)?

                item.requireBaseActivity().analytics.trackEvent(
                    AnalyticsEvents.ACCOUNT_VIEW_OPENED,
                    BaseEvent(item.requireBaseActivity().resources.getString(action.resId))
                )

                // The event is tracked first in both cases. Without a callback, the action goes to
                // onActionHandler only when the item has an account; otherwise the callback runs
                // instead.
                if (callback == null) {
                    item.account?.let { item.onActionHandler.invoke(it, action) }
                } else {
                    callback.invoke()
                }
            }
        }
    }
}
