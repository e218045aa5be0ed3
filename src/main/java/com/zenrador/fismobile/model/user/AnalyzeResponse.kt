package com.zenrador.fismobile.model.user

data class AnalyzeResponse(
    val actionCode: String,
    val actionNames: List<String>,
    val isRSAEnabled: Boolean,
    val isRSAUser: Boolean,
    val userExist: Boolean,
    val userTypeCde: Int,
    val isForcePasswordChange: Boolean
) {
    val analyzeRequestStatus: AnalyzeRequestStatus
        get() = AnalyzeRequestStatus.fromCode(actionCode)

    // A second factor is asked for when RSA is on for the site and the user is enrolled in it.
    val twoFaRequired: Boolean
        get() = isRSAEnabled && isRSAUser

    val isBlock: Boolean
        get() = analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED

    val isRedirectCollect: Boolean
        get() = analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT

    // The challenge questions are among the actions the analysis asks for.
    val isChallengeNeeded: Boolean
        get() = actionNames.any { AnalyzeRequestStatus.fromCode(it) == AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS }
}
