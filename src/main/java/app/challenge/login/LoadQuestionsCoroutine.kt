package app.challenge.login

import app.challenge.login.loadQuestions as fetchQuestions
import com.zenrador.fismobile.model.challenge.Question
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the challenge questions of the [ChallengeViewModel] with the ones fetched for its user
 * and returns the refreshed list.
 */
internal suspend fun ChallengeViewModel.loadQuestions() = run {
    // Clears first so the list holds only the fetched questions, not earlier ones.
    selectedQuestion.clear()
    selectedQuestion.addAll(loginService.fetchChallenges(userName))
    selectedQuestion
}

/**
 * The block [ChallengeViewModel.loadQuestions] starts; the completion the Java callers pass is not
 * used.
 */
class LoadQuestionsCoroutine(
    private val viewModel: ChallengeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards Question> {
    override suspend fun invoke(scope: CoroutineScope): List<Question> = viewModel.fetchQuestions()
}
