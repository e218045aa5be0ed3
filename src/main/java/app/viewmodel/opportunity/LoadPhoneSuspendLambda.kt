package app.viewmodel.opportunity

import com.zenrador.fismobile.model.user.UserInfo

/**
 * Loads the user's mobile number, falling back to the phone number.
 */
suspend fun AddMobilePhoneViewModel.loadPhone(user: UserInfo): String {
    val profile = employeeService.getProfile(user.tpaId, user.employerId, user.employeeId)

    // Numbers longer than ten digits drop a leading "1".
    return when {
        // A non-empty mobile number wins over the phone number. If both are empty, the result is
        // "".
        !profile.mobileNumber.isNullOrEmpty() -> {
            // "15551234567" becomes "5551234567". An 11-digit number without a leading "1" is
            // returned as is.
            if (profile.mobileNumber.length > 10) profile.mobileNumber.removePrefix("1") else profile.mobileNumber.orEmpty()
        }
        profile.phone.isNotEmpty() -> {
            if (profile.phone.length > 10) profile.phone.removePrefix("1") else profile.phone
        }
        else -> ""
    }
}
