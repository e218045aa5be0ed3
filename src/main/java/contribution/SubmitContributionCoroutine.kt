/*
 * Builds a pending contribution from the view model's pending form state and submits it for the
 * given account, returning the server's ApiContribution. It can be called directly as an operator
 * or as a two-argument suspend lambda whose scope is ignored. The secondary constructor discards
 * its continuation.
 */
package contribution

import app.ui.DateConverter
import app.ui.support.ViewHelpers
import com.zenrador.fismobile.api.ApiContribution
import com.zenrador.fismobile.api.ApiContributionForSubmit
import com.zenrador.fismobile.api.PendingContributionStatus
import com.zenrador.fismobile.api.account.ApiExternalBankAccountInfo
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.await
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SubmitContributionCoroutine(private val viewModel: ContributionViewModel, private val account: Account) : suspend (UserInfo, CoroutineScope) -> ApiContribution {
    constructor(viewModel: ContributionViewModel, account: Account, completion: Continuation<*>?) : this(viewModel, account)

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo): ApiContribution {
        //Use the format that provides the raw data without seperation
        val contribDateFormat = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)

        val contributionYear = viewModel.pendingContribution.contributionYear

        // The non-null assertion makes a missing contribution date throw before any request is
        // built.
        val contributionDate: String = viewModel.pendingContribution.contributionDate.get()!!.format(contribDateFormat)
        val withdrawalAccount = viewModel.pendingContribution.withdrawalAccount.get()
        val amount = (viewModel.pendingContribution.contributionAmount.value.get() ?: 0.0).toDouble()
        val flexKey = account.flexKey
        val status = PendingContributionStatus.PENDING.v
        val year = contributionYear.value
        // The same date is also converted through DateConverter for the request's date-typed
        // field.
        val date = viewModel.pendingContribution.contributionDate.get()?.let {
            DateConverter.toDate(it)
        }
        // Without a withdrawal account, or with a null key, the bank account key is sent as 0.
        val extBankAcctKey = withdrawalAccount?.extBankAcctKey?.toLong()?:0L
        // The amount and the formatted date each fill two request fields. The bank details are
        // copied field by field into a new object. Status is always PENDING, and tpaId is taken
        // from the withdrawal account, not from userInfo.
        val pContrib = ApiContributionForSubmit(amount, amount, contributionDate, contributionDate, date, withdrawalAccount?.let { ApiExternalBankAccountInfo(
                bankAccountStatusCdeEnumeration = it.bankAccountStatusCdeEnumeration,
                bankAcctTypeCdeEnumeration = it.bankAcctTypeCdeEnumeration,
                extBankAcctKey = it.extBankAcctKey,
                bankAccountNumber = it.bankAccountNumber,
                bankRoutingNumber = it.bankRoutingNumber,
                bankAcctNickName = it.bankAcctNickName,
                bankAccountName = it.bankAccountName,
                dataPartnerId = it.dataPartnerId,
                confirmDte = it.confirmDte,
                tpaId = it.tpaId
            ) }, extBankAcctKey, flexKey, status = status, contributionYear = year, tpaId = withdrawalAccount?.tpaId)
        ViewHelpers.requireNonNullReceiver(userInfo, "Sending request")
        // The pan and IDs come from userInfo. await suspends until the response arrives and
        // returns its body.
        return  viewModel.contributionsServiceGateway.addContribution(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, pContrib).await()
    }
}
