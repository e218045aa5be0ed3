package com.zenrador.fismobile.api

/**
 * A chronic condition of the participant or of one dependent (dependentId null: the participant).
 */
data class ApiParticipantCondition(
    val id: String,
    val participantId: String?,
    val dependentId: String?
)

data class ApiDependentConditionWrapper(val conditions: List<ApiParticipantCondition>? = null)

/**
 * A condition the participant can choose, with its medical codes.
 */
data class ApiVendorCondition(
    val uuid: String? = null,
    val display: String? = null,
    val conditionCodes: List<ApiConditionCode>? = null
)

data class ApiConditionCode(
    val code: String? = null,
    val type: String? = null,
    val description: String? = null
)
