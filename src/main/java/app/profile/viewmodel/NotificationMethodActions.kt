package app.profile.viewmodel

import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.model.notification.NotificationMethod
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The user's mobile numbers and alert delivery methods; the e-mail of the profile decides whether
 * e-mail delivery can be chosen.
 */
suspend fun NotificationMethodViewModel.fetchSettings(): NotificationMethodViewModel.NotificationMethodContainer {
    val user = service.requireUserInfo()
    val phones = notificationService.getMobilePhoneNumbers(user.tpaId, user.employerId, user.employeeId)
    val email = employeeService.getProfile(user.tpaId, user.employerId, user.employeeId).email
    val methods = notificationService.getNotificationMethods(
        user.tpaId, user.employerId, user.employeeId, phones.isNotEmpty(), email
    )
    return NotificationMethodViewModel.NotificationMethodContainer(phones, methods)
}

/**
 * Saves [number] as the user's mobile number for text alerts; an empty number removes it.
 */
class UpdateMobileNumberAction(
    private val viewModel: NotificationMethodViewModel,
    private val number: String
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.notificationService.saveMobilePhoneNumber(
            user.pan, user.tpaId, user.employerId, user.employeeId, number.filter { it.isDigit() }
        )
    }
}

/**
 * Makes [type] the delivery of the alerts of [method].
 */
class UpdateNotificationMethodAction(
    private val viewModel: NotificationMethodViewModel,
    private val method: NotificationMethod,
    private val type: DeliveryMethodType
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.notificationService.saveNotificationMethods(
            method, type, user.pan, user.tpaId, user.employerId, user.employeeId
        )
    }
}
