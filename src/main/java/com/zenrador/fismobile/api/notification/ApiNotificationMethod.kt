package com.zenrador.fismobile.api.notification

/**
 * How the participant is told about one kind of notice (a customer template).
 */
data class ApiNotificationMethod(
    val custTempType: String? = null,
    val custTempName: String? = null,
    val custTempDesc: String? = null,
    val preventOptOut: Int? = null,
    val deliveryMethods: List<ApiDeliveryMethod>? = null
)

data class ApiDeliveryMethod(
    val methodName: String? = null,
    val isSelected: Boolean? = null
)

data class ApiMobilePhone(
    val phoneNumber: String? = null,
    val registerStatus: Int? = null
)
