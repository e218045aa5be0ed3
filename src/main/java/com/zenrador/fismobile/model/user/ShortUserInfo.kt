/*
 * A lighter form of UserInfo's ids, access-rights mask and partner list, where smartAccountId may
 * be null.
 */
package com.zenrador.fismobile.model.user

data class ShortUserInfo(
    val employeeId: String,
    val employerId: String,
    val innoPartnerIds: List<String>,
    val participantAccessRights: Long,
    val tpaId: String,
    val userId: String,
    val smartAccountId: String?,
    val investmentSolutionStates: List<InvestmentSolutionState>
)
