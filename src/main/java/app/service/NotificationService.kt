package app.service

import com.zenrador.fismobile.api.notification.ApiNotificationService
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway
import com.zenrador.fismobile.model.notification.DeliveryMethod
import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.model.notification.MobilePhone
import com.zenrador.fismobile.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.model.notification.NotificationMethod
import java.util.Locale

class NotificationService(private val apiService: ApiNotificationService,
                          private val apiGateway: ApiNotificationServiceGateway) {

    /**
     * Registers a mobile number, given as digits only, for the user's text message alerts.
     */
    suspend fun saveMobilePhoneNumber(pan: String, tpaId: String, employerId: String, employeeId: String, phoneNumber: String) {
        apiGateway.saveMobilePhoneNumber(pan, tpaId, employerId, employeeId, phoneNumber)
    }

    /**
     * Retrieves a list of mobile phone numbers available to this customer.
     *
     * @return the list of phone numbers, or empty if there are none
     */
    suspend fun getMobilePhoneNumbers(custId: String, product: String, mobileCenterId: String): List<MobilePhone> {
        return apiService.getMobilePhoneNumbers(custId, product, mobileCenterId).orEmpty().mapNotNull {
            it?.let {
                var phoneNumber = it.phoneNumber.orEmpty()
                // Only numbers of two or more characters lose their first character, so "X123"
                // becomes "123", while a one-character or empty number is kept as is.
                if (phoneNumber.length > 1) {
                    // drop the leading character of the phone number
                    phoneNumber = phoneNumber.substring(1)
                }
                MobilePhone(number = phoneNumber, status = MobilePhoneStatus.fromInt(it.registerStatus))
            }
        }
    }

    /**
     * Retrieves the user's notification methods, one per customer template type. Methods without
     * delivery methods are left out.
     *
     * @return the list of notification methods
     */
    suspend fun getNotificationMethods(custId: String, product: String, mobileCenterId: String,
                                       hasMobile: Boolean, email: String): List<NotificationMethod> {
        // Null entries are dropped, and toMap keeps the last method for each template type.
        return apiService.getNotificationMethods(custId, product, mobileCenterId).orEmpty().mapNotNull {
            it?.let {
                val methods = it.deliveryMethods.orEmpty().mapTo(arrayListOf()) { method ->
                    val type = DeliveryMethodType.fromApiString(method.methodName?.uppercase(Locale.US))
                    val enabled = when (type) {
                        DeliveryMethodType.MOBILE -> hasMobile
                        DeliveryMethodType.EMAIL -> email.isNotBlank()
                        // Choosing no delivery is allowed unless preventOptOut is exactly 1; a
                        // null value counts as allowed.
                        DeliveryMethodType.NONE -> it.preventOptOut != 1
                        DeliveryMethodType.BOTH -> hasMobile && email.isNotBlank()
                    }
                    DeliveryMethod(isSelected = method.isSelected ?: false, methodType = type, enabled = enabled)
                }
                // A method is listed only when it has a template type, a name and at least one
                // delivery method.
                if (it.custTempType != null && it.custTempName != null && methods.isNotEmpty()) {
                    Pair(it.custTempType,
                            NotificationMethod(name = it.custTempName, desctiption = it.custTempDesc.orEmpty(),
                                    deliveryMethods = methods))
                } else {
                    null
                }
            }
        }.toMap().values.toList()
    }

    /**
     * Marks the given delivery method as the selected one of the matching notification method
     * and saves all notification methods.
     */
    suspend fun saveNotificationMethods(newNotificationMethod: NotificationMethod, deliveryMethod: DeliveryMethodType,
                                        custId: String, product: String, mobileCenterId: String,
                                        customerTemplate: String) {
        // Entries without a template type are dropped, and for a repeated type the last one is
        // kept.
        val apiMethods = apiService.getNotificationMethods(product, mobileCenterId, customerTemplate)
                .orEmpty()
                .mapNotNull { it?.custTempType?.let { type -> Pair(type, it) } }
                .toMap()
                .values
                .map {
                    if (it.custTempName == newNotificationMethod.name) {
                        it.copy(deliveryMethods = it.deliveryMethods?.map {
                            // The name match ignores case, and every other delivery method of this
                            // notification method is deselected; if none matches, all end up
                            // deselected.
                            it.copy(isSelected = it.methodName.equals(deliveryMethod.name, true))
                        })
                    } else {
                        it
                    }
                }

        // The whole list is sent, including methods that were not changed.
        apiGateway.saveNotificationMethods(custId, product, mobileCenterId, customerTemplate, apiMethods)
    }
}
