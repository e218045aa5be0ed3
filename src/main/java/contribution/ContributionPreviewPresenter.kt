package contribution

import androidx.databinding.ObservableField
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import com.zenrador.fismobile.api.ApiContribution
import com.zenrador.fismobile.api.ContributionsService
import com.zenrador.fismobile.api.ContributionsServiceGateway
import com.zenrador.fismobile.model.Contribution
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.MakeContribution
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.contributions.AccountDateBounds
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year

/** The name the contribution coroutines use. */
typealias ContributionViewModel = ContributionPreviewPresenter

/**
 * An account's contributions, and the contribution being made: its account, date, year and amount,
 * the date bounds of the account's partner and the submission.
 */
class ContributionPreviewPresenter(
    val contributionsService: ContributionsService,
    val contributionsServiceGateway: ContributionsServiceGateway,
    account: Account?
) : BaseViewModel() {

    /** The account whose contributions are shown. */
    val accountField = ObservableField<Account>(account)

    val contributionByYear: ObservableField<ContributionByYear> = object : ObservableField<ContributionByYear>(accountField) {
        override fun get() = accountField.get()?.contributionByYear?.get(Year.now().value)
    }

    val previousContributionsByYear: ObservableField<ContributionByYear> = object : ObservableField<ContributionByYear>(accountField) {
        override fun get() = accountField.get()?.contributionByYear?.get(Year.now().value - 1)
    }

    val contributionsRequest: CoroutineRunner<List<Contribution>> = createLiveData()

    /** The contribution being made. */
    @JvmField val contribution = MakeContribution()

    val contributionState get() = contribution
    val contributionData get() = contribution
    val pendingContribution get() = contribution
    val accountManager get() = contribution

    /** Bounds of the dates a contribution may be made on, for the chosen account's partner. */
    @JvmField var dateBounds: AccountDateBounds? = null

    var accountDateBounds: AccountDateBounds?
        get() = dateBounds
        set(value) {
            dateBounds = value
        }

    val accountDates get() = dateBounds

    /** Loads the date bounds. */
    val requests: CoroutineRunner<Unit> = createLiveData()

    val submitJob: CoroutineRunner<ApiContribution> = createLiveData()

    val contributionRequest get() = submitJob

    /** The HSA accounts that can receive a contribution. */
    var hsaAccounts: List<Account> = emptyList()

    /** The account the flow was opened for, by its flex account id. */
    var pendingAccountId: String? = null

    val opportunityInitiated get() = pendingAccountId != null

    fun availableAccounts(): List<Account> =
        hsaAccounts.filter { it.flexAccountId == pendingAccountId }.ifEmpty { hsaAccounts }

    val accounts get() = availableAccounts()

    suspend fun loadContributions(account: Account): List<Contribution> =
        LoadContributionsCoroutine(this, account)(service.requireUserInfo())

    /** Prior year contributions can be made until the latest prior contribution date. */
    fun isPriorYearSupported(now: LocalDateTime): Boolean {
        val latest = dateBounds?.latestPriorContributionDate ?: return false
        return !now.isAfter(latest.toLocalDateTime())
    }

    /** Whether a prior year contribution may be made on [date]. */
    fun isDateAllowed(date: LocalDateTime): Boolean {
        val range = dateBounds?.getPrevYearRange() ?: return false
        return date.toLocalDate() in range
    }
}
