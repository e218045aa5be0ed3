/*
 * A user's answer to the challenge question with the given id.
 */
package com.zenrador.fismobile.api.user

data class ApiAnswer(
    val questionId: String?,
    val userAnswer: String?
)
