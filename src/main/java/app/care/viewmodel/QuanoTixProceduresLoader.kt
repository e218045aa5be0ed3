package app.care.viewmodel

class QuanoTixProceduresLoader(
    private val query: String,
    private val viewModel: QuanoTixViewModel
) {
    suspend fun load(): Map<String, String> {
        if (query.length < 3) return emptyMap()

        val rawProcedures = viewModel.quanoTixService
            .loadProcedures(search = query)
            .data
            ?: return emptyMap()

        // Entries without a uuid are dropped and a missing display becomes an empty label; a
        // repeated uuid keeps its last label.
        return rawProcedures.mapNotNull {
            val value = it.uuid ?: return@mapNotNull null
            Pair(value, it.display ?: "")
        }.toMap()
    }
}
