package app.profile.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.service.NotificationService
import java.util.regex.Pattern

/**
 * A mobile number the user adds for text message alerts on the message settings screens.
 */
class MobileNumberViewModel(val notificationService: NotificationService) : BaseViewModel() {

    @JvmField
    val phoneNumber = ObservableField<String>()

    val addPhoneRequest = createLiveData<Unit>()

    /** Registers the entered number, with every non-digit removed, for the signed-in user. */
    fun addPhone() {
        addPhoneRequest.launchWithUser(viewModelScope) { user, _ ->
            notificationService.saveMobilePhoneNumber(
                user.pan, user.tpaId, user.employerId, user.employeeId,
                Pattern.compile("[^0-9]").matcher(phoneNumber.get().orEmpty()).replaceAll("")
            )
        }
    }
}
