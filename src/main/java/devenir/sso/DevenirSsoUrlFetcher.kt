/*
 * Requests the SSO URL from the view model's service, sending a null trustAcctNum when the account
 * has no hsaSummary.
 */
package devenir.sso

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

class DevenirSsoUrlFetcher(private val viewModel: DevenirSSOViewModel, private val account: Account) {

    suspend fun fetch(userInfo: UserInfo) = viewModel.devenirSsoService.getDevenirSsoUrl(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        account.hsaSummary?.trustAcctNum
    )
}
