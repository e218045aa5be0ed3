package com.zenrador.fismobile.api.user

/**
 * A right of the participant, one bit of the participantAccessRights mask.
 */
enum class AccessRight(val code: Long) {
    AccessDependentInfo(1L shl 0),
    AddDependent(1L shl 1),
    ClaimsCrossOver(1L shl 2),
    CreateDependentCard(1L shl 3),
    DirectDepositBankAccountValidation(1L shl 4),
    OnlineRepayment(1L shl 5),
    RequestNewCard(1L shl 6),
    RequireDependentDOBSSN(1L shl 7),
    UpdateAutoReimbSettings(1L shl 8),
    UpdateDemoInfo(1L shl 9),
    UpdateDirectDepositInfo(1L shl 10),
    ViewDirectDepositInfo(1L shl 11)
}
