package com.zenrador.fismobile.model.challenge

import com.zenrador.fismobile.api.challenge.ApiQuestion
import com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair
import com.zenrador.fismobile.api.user.ApiAnswer

/**
 * Build the data model to backend data model for answer
 */
fun buildAnswer(answer: Answer): ApiAnswer {
    return ApiAnswer(answer.questionId, answer.userAnswer)
}

/**
 * Build the data model to backend data model for question
 */
fun buildQuestion(question: Question?): ApiQuestion? {
    // A null question maps to null, not to an ApiQuestion with empty fields.
    return question?.let {
        ApiQuestion(question.questionId, question.content)
    }
}

/**
 * Build the backend data model to UI data model for question
 */
fun buildQuestion(apiQuestion: ApiQuestion?): Question? {
    return apiQuestion?.let {
        Question(apiQuestion.questionId, apiQuestion.content)
    }
}

/**
 * Build the data model to backend data model for question answer pair
 */
fun buildQuestionAnswerPair(questionAnswerPair: QuestionAnswerPair): ApiQuestionAnswerPair {
    // The answer is also a Question, so both sides use the same converter, and a null question or
    // answer stays null in the pair.
    return ApiQuestionAnswerPair(buildQuestion(questionAnswerPair.question), buildQuestion(questionAnswerPair.answer))
}
