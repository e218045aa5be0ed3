package app.accountactivity

import accountactivity2.AccountActivityRepository
import accountactivity2.AccountsRepository
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.filter.CheckboxFilterItem
import app.filter.CurrencyFilterItem
import app.filter.DateFilterItem
import app.filter.FilterGroupItem
import app.filter.FilterItem
import app.filter.FilterPredicate
import app.filter.TextFilterItem
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.ui.DateConverter
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import java.util.Calendar

/**
 * The account activity list: the claims, the filter groups built from them and the command (the
 * filters and the selected action) the list screens observe. With [actionRequired] only the
 * items with a balance due that is not paid are loaded.
 */
abstract class AccountActivityListBase(
    val accountActivityRepository: AccountActivityRepository,
    val accountsRepository: AccountsRepository,
    val actionRequired: Boolean
) : BaseViewModel() {

    val claims: CoroutineRunner<List<AccountActivityItem>> = createLiveData()

    val activities get() = claims

    val command = MutableLiveData(AccountActivityViewModel())

    init {
        // A changed property of the command (the selected action) is emitted again to the list
        // screens.
        command.value?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                command.value = command.value
            }
        })
    }

    val pagingData get() = command

    /** Cleared whenever a list screen resumes or a receipt upload ends. */
    var updateUI = false

    var filters: List<FilterGroupItem>
        get() = command.value?.items ?: emptyList()
        set(value) {
            command.value = (command.value ?: AccountActivityViewModel()).apply { items = value }
        }

    init {
        load()
    }

    /**
     * Loads the activity; with [refresh] the activity already loaded is forgotten first. The
     * filter groups are rebuilt from the result.
     */
    fun load(refresh: Boolean = false) {
        if (refresh) accountActivityRepository.clear()
        claims.launch(viewModelScope) { userInfo, _ ->
            accountActivityRepository.loadAccountActivity(userInfo, actionRequired, true).also { filters = buildFilters(it) }
        }
    }

    private fun buildFilters(items: List<AccountActivityItem>): List<FilterGroupItem> {
        val calendar = Calendar.getInstance()
        val years = items.mapNotNull { ServiceStartYearMapper(calendar).invoke(it) as Int? }
            .distinct().sortedDescending().map { YearFilterFactory.INSTANCE.invoke(it) as FilterItem }
        val accounts = items.flatMap { it.accounts }.map { it.name }.distinct()
            .map { CheckboxFilterItem(it, AccountFilter(it, 0)) }
        val providers = items.sortedWith(ProviderNameComparator<AccountActivityItem>()).mapNotNull { it.providerName }.distinct()
            .map { CheckboxFilterItem(it, AccountFilter(it, 1)) }
        val statuses = items.sortedWith(StatusDescriptionComparator<AccountActivityItem>()).map { it.statusDescription }.distinct()
            .map { CheckboxFilterItem(it, AccountFilter(it, 2)) }
        val dates = items.mapNotNull { it.serviceStartDate }.map { DateConverter.toLocalDate(it) }
        return listOf(
            FilterGroupItem(R.string.account_activity_filter_action_required, listOf(
                CheckboxFilterItem(string(R.string.account_activity_filter_action_required), ActionRequiredFilter(true)))),
            FilterGroupItem(R.string.account_activity_filter_year, years),
            FilterGroupItem(R.string.account_activity_filter_account, accounts),
            FilterGroupItem(R.string.claim_details_provider, providers),
            FilterGroupItem(R.string.filter_dialog_status, statuses),
            FilterGroupItem(R.string.account_activity_filter_service_date, listOf(
                DateFilterItem(string(R.string.account_activity_filter_from), DateRangeFilter(RangeBound.FROM).onItems(), dates.minOrNull(), dates.maxOrNull()),
                DateFilterItem(string(R.string.account_activity_filter_to), DateRangeFilter(RangeBound.TO).onItems(), dates.minOrNull(), dates.maxOrNull()))),
            FilterGroupItem(R.string.filter_dialog_cost, listOf(
                CurrencyFilterItem(string(R.string.account_activity_filter_from), AmountRangeFilter(RangeBound.FROM).onItems()),
                CurrencyFilterItem(string(R.string.account_activity_filter_to), AmountRangeFilter(RangeBound.TO).onItems()))),
            FilterGroupItem(R.string.account_activity_filter_claim_number, listOf(
                TextFilterItem(string(R.string.account_activity_filter_claim_number), ClaimOrTrackingFilter().onItems())))
        )
    }

    /** The Java range and text filters, typed for the filter items. */
    @Suppress("UNCHECKED_CAST")
    private fun <V> FilterPredicate<*, *>.onItems() = this as FilterPredicate<AccountActivityItem, V>

    private fun string(resId: Int) = StringResources.getString2(this, resId, "getString(...)")
}
