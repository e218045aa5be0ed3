/*
 * Fetches master questions, keeps those that buildQuestion turns into non-null models, and returns
 * an empty list when the response is null.
 */
package app.service

import com.zenrador.fismobile.api.challenge.ApiChallengeService
import com.zenrador.fismobile.model.challenge.buildQuestion

internal class ChallengeService(val challengeApi: ApiChallengeService) {
    suspend fun masterQuestion(authToken: String) =
        challengeApi.masterQuestion(authToken)
            ?.mapNotNull {
                buildQuestion(it)
            } ?: emptyList()
}
