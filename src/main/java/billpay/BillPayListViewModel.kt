/*
 * View model for the bill-pay list that loads scheduled payments and cancels one. Both requests go
 * through execute on live-data holders in viewModelScope, which passes user info into the request
 * block. selectedPayment is a plain field that callers set and read.
 */
package billpay

import accountactivity2.PaymentsRepository
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.ParametersViewModel
import com.zenrador.fismobile.api.PaymentService
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import retrofit2.await

class BillPayListViewModel(
        private val paymentService: PaymentService,
        private val paymentsRepository: PaymentsRepository) : BaseViewModel() {

    val payments: ParametersViewModel<List<FutureRecurringPayment>> = createMutableLiveData()
    val cancelResult: ParametersViewModel<Void?> = createMutableLiveData()
    @JvmField var selectedPayment: FutureRecurringPayment? = null

    fun cancelPayment(payment: FutureRecurringPayment) {
        // When taskScheduleKey is null, no request is made and cancelResult is left unchanged.
        payment.taskScheduleKey?.toInt()?.let { scheduleKey ->
            cancelResult.execute(viewModelScope) { userInfo, _ ->
                paymentService.cancelPayment(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, scheduleKey).await()
            }
        }
    }

    /**
     * This is an alias for getPayments.
     */
    fun loadPayments() = getPayments()

    fun getPayments() {
        payments.execute(viewModelScope) { userInfo, _ ->
            paymentsRepository.scheduledPayments(userInfo)
        }
    }
}
