package app.accounts.viewmodel

import com.zenrador.fismobile.model.account.CoveragePeriodInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The block that loads the account's coverage periods for the signed-in user; none when the
 * server gives none.
 */
fun CoveragePeriodLoader.coveragePeriodsLoad(): suspend CoroutineScope.() -> List<CoveragePeriodInfo> = {
    val userInfo = service.requireUserInfo()
    accountsRepository.coveragePeriodInfo(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        account.flexKey,
        account.typeOptions
    ).orEmpty()
}
