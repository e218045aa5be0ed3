/*
 * Fetches one account's contributions for a user, maps each API record to a Contribution, and
 * returns the list newest first.
 */
package contribution

import com.zenrador.fismobile.model.Contribution
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.await
import java.util.Locale

internal class LoadContributionsCoroutine(private val viewModel: ContributionViewModel, private val account: Account) {

    suspend operator fun invoke(userInfo: UserInfo): List<Contribution> {

        val apiContributions = viewModel.contributionsService.contributions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey).await()

        return mutableListOf<Contribution>().apply {
            // A null response leaves the list empty instead of failing.
            apiContributions?.forEach{
                // A missing key becomes -1 and missing amounts count as 0. The first amount is the
                // total minus the employee part, so a total of 150.0 with an employee part of
                // 100.0 gives 50.0 and 100.0. displayDte must be eight digits or parsing throws.
                add(
                    Contribution(
                        it.flexAcctKey ?: -1L,
                        //Use the format that provides the raw data without seperation
                        DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US).parse(it.displayDte, LocalDate.FROM),
                        (it.depositAmtTotal ?: 0.0) - (it.depositAmtEmpe ?: 0.0),
                        it.depositAmtEmpe ?: 0.0
                    )
                )

            }
        }.sortedWith(ContributionDateComparator())
    }
}
