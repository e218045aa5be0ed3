/*
 * Sends a user's challenge answers for verification from a ChallengeViewModel. The trimmed answer
 * is paired with the first selected question and the trimmed confirmation with the second, so
 * fewer than two selected questions throws IndexOutOfBoundsException. A null service result
 * becomes a new Any, so callers always get a non-null value. VerifyAnswersCoroutine wraps this as
 * a suspend block.
 */
package app.challenge.login

import app.ui.JsonSerializers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair

/**
 * Submits the answers to the first two challenge questions for verification.
 */
internal suspend fun ChallengeViewModel.verifyAnswers(): Any =
    loginService.verifyAnswers(
        userName,
        listOf(
            QuestionAnswerPair(
                selectedQuestion[0],
                Question(
                    selectedQuestion[0].questionId,
                    JsonSerializers.trimmedValue(answer),
                ),
            ),
            QuestionAnswerPair(
                selectedQuestion[1],
                Question(
                    selectedQuestion[1].questionId,
                    JsonSerializers.trimmedValue(confirmation),
                ),
            ),
        ),
    ) ?: Any()

/**
 * The block [ChallengeViewModel.challengeStatus] starts; the completion the Java callers pass is
 * not used.
 */
class VerifyAnswersCoroutine(
    private val viewModel: ChallengeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any {
    // The scope is ignored, and any exception from the service call reaches whoever runs the
    // block.
    override suspend fun invoke(scope: CoroutineScope): Any = viewModel.verifyAnswers()
}
