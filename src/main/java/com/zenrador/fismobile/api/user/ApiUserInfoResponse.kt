package com.zenrador.fismobile.api.user

/**
 * The signed-in user's ids, access rights and investment states; the ids come URL-encoded.
 */
data class ApiUserInfoResponse(
    val employeeId: String? = null,
    val employerId: String? = null,
    val innoPartnerIds: List<String>? = null,
    val participantAccessRights: Long? = null,
    val tpaId: String? = null,
    val userId: String? = null,
    val smartAccountId: String? = null,
    val investmentSolutionStates: List<ApiInvestmentSolutionState>? = null
)

data class ApiInvestmentSolutionState(
    val flexAcctId: String? = null,
    val investSolutionState: Int? = null
)
