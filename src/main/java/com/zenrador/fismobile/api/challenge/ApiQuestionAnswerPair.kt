package com.zenrador.fismobile.api.challenge

/**
 * The answer travels as a question with the same id whose content is the answer text.
 */
data class ApiQuestionAnswerPair(
    val question: ApiQuestion?,
    val answer: ApiQuestion?
)
