/*
 * Searches procedures for a query and maps each one to a pair of uuid and display name, as a
 * suspend function that is given a coroutine scope but does not use it. A query shorter than 3
 * characters returns an empty map without calling the service.
 */
package app.care.viewmodel

import kotlinx.coroutines.CoroutineScope

class QuanoTixProceduresLoader(
    private val query: String,
    private val viewModel: QuanoTixViewModel
) : suspend (CoroutineScope) -> Map<String, String> {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Map<String, String> {
        if (query.length < 3) return emptyMap()

        val rawProcedures = viewModel.quanoTixService
            .loadProcedures(search = query)
            .data
            ?: return emptyMap()

        // Entries without a uuid are dropped, and a missing display name becomes an empty string;
        // for a repeated uuid, toMap keeps the last pair.
        return rawProcedures.mapNotNull {
            val value = it.uuid ?: return@mapNotNull null
            Pair(value, it.display ?: "")
        }.toMap()
    }
}
