/*
 * Searches specialities for a query and maps each one to a pair of uuid and display name, as a
 * suspend function that is given a coroutine scope but does not use it. A query shorter than 3
 * characters returns an empty map without calling the service.
 */
package app.care.viewmodel

import kotlinx.coroutines.CoroutineScope

class QuanoTixSpecialitiesLoader(
    private val query: String,
    private val viewModel: QuanoTixViewModel
) : suspend (CoroutineScope) -> Map<String, String> {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Map<String, String> {
        if (query.length < 3) return emptyMap()

        val results = viewModel.quanoTixService
            .loadSpecialities(search = query)
            .results
            ?: return emptyMap()

        // A response with null results has already returned an empty map. Entries without a uuid
        // are dropped, a missing display name becomes an empty string, and for a repeated uuid the
        // last pair wins.
        return results.mapNotNull {
            val value = it.uuid ?: return@mapNotNull null
            Pair(value, it.display ?: "")
        }.toMap()
    }
}
