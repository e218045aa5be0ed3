/*
 * Fetches a user's future recurring payments and converts each API record into a
 * FutureRecurringPayment. The resulting list is sorted by next run date, with undated payments
 * last.
 */
package accountactivity2

import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType
import com.zenrador.fismobile.model.user.UserInfo

class PaymentsRepository(
    private val api: ApiTransactionsService){

  suspend fun scheduledPayments(info: UserInfo): List<FutureRecurringPayment>{
    // A null API result stays null through the chain and becomes an empty list at the return. Null
    // employer, participant and TPA ids become empty strings, and the numeric frequency and type
    // codes go through their fromInt factories.
    val list = api.futureRecurringPayments(info.tpaId, info.employerId, info.employeeId)?.map {
      FutureRecurringPayment(
          it.acctTypeCode,
          it.acctTypeDesc,
          it.claimant,
          it.claimKey,
          it.employerId ?: "",
          it.endDate,
          frequencyType = FrequencyType.fromInt(it.frequencyTypeCode),
          nextRunDate = it.nextRunDate,
          participantId = it.participantId ?: "",
          payee = it.payee,
          remainingNumRecurrences = it.remainingNumRecurrences,
          scc = it.scc,
          startDate = it.startDate,
          taskScheduleKey = it.taskScheduleKey,
          totalNumRecurrences = it.totalNumRecurrences,
          tpaId = it.tpaId ?: "",
          txnAmt = it.txnAmt,
          type = RecurringClaimType.fromInt(it.type)
      )
    }?.sortedWith(NextRunDateComparator())

    return list ?: emptyList()
  }
}
