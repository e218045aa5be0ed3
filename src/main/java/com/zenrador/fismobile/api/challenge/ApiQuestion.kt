/*
 * One challenge question, an id plus text; questionId has no default and must be passed.
 */
package com.zenrador.fismobile.api.challenge

data class ApiQuestion(
    val questionId: String?,
    val content: String? = null
)
