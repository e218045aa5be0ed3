/*
 * Pairs the query with the drugs that match it, minus unnamed ones; queries under three characters
 * skip the search.
 */
package app.viewmodel.drug

import com.zenrador.fismobile.api.ApiDrug

suspend fun DrugsViewModel.searchDrugsByNameCoroutine(query: String) =
        if (query.length >= 3)
            Pair(
                    query, drugsService
                    .searchDrugs(query)
                    .filterNot { it.productName.isNullOrEmpty() }
            )
        else Pair(query, emptyList<ApiDrug>())
