package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.EmployeeService

typealias AddEmailAddressViewModel = EmailViewModel

/**
 * The add-an-e-mail opportunity: the address typed in and its sending, see [sendEmail].
 */
class EmailViewModel(val employeeService: EmployeeService) : BaseViewModel() {

    val emailAddress = ObservableField<String>()

    @JvmField val emailRequest: CoroutineRunner<Unit> = createMutableLiveData()

    val emailModel get() = emailRequest
}
