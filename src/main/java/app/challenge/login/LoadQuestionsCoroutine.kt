package app.challenge.login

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
