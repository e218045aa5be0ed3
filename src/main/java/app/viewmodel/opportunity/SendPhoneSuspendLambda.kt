package app.viewmodel.opportunity

import com.zenrador.fismobile.model.user.UserInfo
import java.util.regex.Pattern

/**
 * Saves the entered mobile number with all non-digits removed.
 */
suspend fun AddMobilePhoneViewModel.sendPhone(user: UserInfo) {
    // "(555) 123-4567" becomes "5551234567", and a null value is sent as "".
    notificationService.saveMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId,
            Pattern.compile("[^0-9]").matcher(phoneProvider.get().orEmpty()).replaceAll(""))
}
