/*
 * Keeps the state of the add-a-mobile-phone opportunity: the typed number, a runner holding the
 * number on file, and a runner for the save request. The number on file starts loading as soon as
 * the view model is built.
 */
package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.EmployeeService
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway

typealias AddMobilePhoneViewModel = MobilePhoneViewModel

/**
 * The add-a-mobile-phone opportunity: the number on file, see [loadPhone], the number typed in
 * and its saving, see [sendPhone].
 */
class MobilePhoneViewModel(
    val employeeService: EmployeeService,
    val notificationService: ApiNotificationServiceGateway
) : BaseViewModel() {

    val phoneNumber = ObservableField<String>()
    val phoneNumberState: CoroutineRunner<String> = createMutableLiveData()
    @JvmField val phoneRequest: CoroutineRunner<Unit> = createMutableLiveData()

    val phoneProvider get() = phoneNumber
    val submitState get() = phoneRequest

    init {
        // The user-bound loadPhone call starts when the view model is constructed, so
        // phoneNumberState may already have a result before any view observes it.
        phoneNumberState.loadWithUser(viewModelScope) { user, _ -> loadPhone(user) }
    }
}
