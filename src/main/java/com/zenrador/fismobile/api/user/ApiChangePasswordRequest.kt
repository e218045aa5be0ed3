package com.zenrador.fismobile.api.user

import com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair

/**
 * A new password, proven by the answered challenge questions.
 */
data class ApiChangePasswordRequest(
    val username: String,
    val newPassword: String,
    val questionAnswerPairs: List<ApiQuestionAnswerPair>
)
