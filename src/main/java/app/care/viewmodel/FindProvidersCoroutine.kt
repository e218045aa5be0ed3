/*
 * Runs the specialist, procedure or primary-care provider search for QuanoTixViewModel and builds
 * the list items, plus a cost estimate for procedures. The search type picks which single query
 * parameter carries the selected code. The distance loop then widens the radius until
 * quanoTixService returns providers, and the type again decides how each provider becomes an item.
 * The participant is updated with requestFeedback before searching, and again before the cost
 * estimate. FindProvidersCoroutine exposes this as a suspend lambda.
 */
package app.care.viewmodel

import android.app.Application
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiProvider
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.model.user.UserInfo
import app.quanotix.detail.QuanoTixItem
import kotlin.math.roundToInt

internal suspend fun QuanoTixViewModel.findProviders(userInfo: UserInfo): Pair<QuanoTixViewModel.ProviderDistanceResult, QuanoTixViewModel.CostEstimate?> {
    val participant = participantService.updateParticipant(ApiParticipant(requestFeedback = true))
    val zipCode = this.formValidator.peekValue() ?: ""
    val currentDistance = this.distance.get()?.toInt() ?: 10
    val code = this.selectedLocation.get()?.first ?: ""
    // At most one of specialty, specialtyId and procedureCode is set. The selected code goes to
    // specialtyId or procedureCode, primary care sends the literal PCP, and other types send none.
    val (specialty, specialtyId, procedureCode) = when (this.searchType.get()) {
        QuanoTixFragment.SearchType.SPECIALIST -> listOf(null, code, null)
        QuanoTixFragment.SearchType.PROCEDURE -> listOf(null, null, code)
        QuanoTixFragment.SearchType.PRIMARY_CARE_PROVIDER -> listOf("PCP", null, null)
        else -> listOf(null, null, null)
    }
    val foundDistances = listOf(currentDistance)
    val distances = getApplication<Application>().resources.getStringArray(R.array.care_distance_list).toList()
        .mapNotNull { it.toIntOrNull() }
    // Current distance first, then every configured distance beyond it
    val sortedDistances = (foundDistances + distances.filter { it > currentDistance }).sorted()
    var foundProviders = listOf<ApiProvider>()
    var distance = currentDistance
    for (dist in sortedDistances) {
        val mutableResponse = quanoTixService.searchProviders(zipCode, dist, 0, specialtyId, specialty, procedureCode)
        val data = mutableResponse.data
        if (!data.isNullOrEmpty()) {
            distance = dist
            foundProviders = data
            break
        }
    }
    val providerItems = when (this.searchType.get()) {
        QuanoTixFragment.SearchType.SPECIALIST -> foundProviders.map { QuanoTixItem.fromProvider(it, this.selectedLocation.get()?.second, participant.insuranceInformation) }
        // Providers lacking a procedure whose uuid matches the selected code are dropped.
        QuanoTixFragment.SearchType.PROCEDURE -> foundProviders.mapNotNull { provider ->
            val procedure = provider.procedures?.firstOrNull { it.uuid == procedureCode }
            procedure?.let {
                QuanoTixItem.fromProvider(provider, null, participant.insuranceInformation).also { item ->
                    val cost = it.cost?.costIndex ?: 0.0
                    // A cost index of 5.0 halves to 2.5 and rounds to 3, shown as three dollar
                    // signs. An experience index of 8.0 gives a rating of 4.0.
                    val numDollars = (cost / 2.0).roundToInt()
                    val quality = it.quality?.experienceIndex ?: 0.0
                    val rating = quality / 2.0
                    item.notes.set((0 until numDollars).joinToString("") { "\$" })
                    // The cost index is stored in the item's distance field.
                    item.distance = cost
                    item.isNetworkVisible.set(quality > 0.0)
                    item.rating.set(rating)
                    item.isNetworkHidden.set(it.uuid != null)
                    item.type.set(QuanoTixItem.ItemType.PROCEDURE)
                }
            }
        }
        QuanoTixFragment.SearchType.PRIMARY_CARE_PROVIDER -> foundProviders.map { QuanoTixItem.fromProvider(it, null, participant.insuranceInformation) }
        else -> listOf()
    }
    val resultItem = QuanoTixViewModel.ProviderDistanceResult(providerItems, currentDistance, distance, zipCode)
    when (this.searchType.get()) {
        QuanoTixFragment.SearchType.PROCEDURE -> {
            participantService.updateParticipant(ApiParticipant(requestFeedback = true))
            // Missing minimum, median or maximum values become 0.0 in the estimate.
            val costEstimate = quanoTixService.searchCostEstimate(this.selectedLocation.get()?.first, zipCode)
            return Pair(resultItem, QuanoTixViewModel.CostEstimate(costEstimate.minimum ?: 0.0, costEstimate.median ?: 0.0, costEstimate.maximum ?: 0.0))
        }
        else -> return Pair(resultItem, null)
    }
}

/**
 * The provider, specialist and procedure searches of [QuanoTixViewModel.search], for the signed-in
 * user.
 */
class FindProvidersCoroutine(private val viewModel: QuanoTixViewModel) :
    suspend () -> Pair<QuanoTixViewModel.ProviderDistanceResult, QuanoTixViewModel.CostEstimate?> {
    /**
     * The user info is fetched on each invoke, just before the search runs.
     */
    override suspend fun invoke() = viewModel.findProviders(viewModel.service.requireUserInfo())
}
