/*
 * Searches urgent care locations around the form's zip code and turns them into list items for
 * QuanoTixViewModel. findLocations first flags the participant for feedback. It then queries
 * quanoTixService at the selected distance and, if that finds nothing, at the largest distance in
 * care_distance_list, keeping the first non-empty answer. FindLocationsCoroutine wraps the call as
 * a suspend lambda that fetches the user info itself.
 */
package app.care.viewmodel

import android.app.Application
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiLocation
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.quanotix.buildLocation
import com.zenrador.fismobile.model.user.UserInfo
import app.quanotix.detail.QuanoTixItem

internal suspend fun QuanoTixViewModel.findLocations(userInfo: UserInfo): QuanoTixViewModel.ProviderDistanceResult {
    participantService.updateParticipant(ApiParticipant(requestFeedback = true))
    // Falls back to 10 when no distance is selected.
    val currentDistance = this.distance.get()?.toInt() ?: 10
    val zipCode = this.formValidator.peekValue() ?: ""
    val distances = getApplication<Application>().resources.getStringArray(R.array.care_distance_list).toList()
        .mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 100
    var foundLocations = listOf<ApiLocation>()
    var distance = currentDistance
    // Try the current distance first, then widen to the largest configured distance
    for (dist in listOf(currentDistance, distances).distinct().sorted()) {
        val mutableResponse = quanoTixService.searchLocations("Urgent Care", zipCode, dist)
        val data = mutableResponse?.data
        if (!data.isNullOrEmpty()) {
            distance = dist
            foundLocations = data
            break
        }
    }
    // If every search came back empty, this list is empty and distance stays at currentDistance.
    val providerItems = foundLocations.map { provider ->
        QuanoTixItem().apply {
            name.set(provider.name)
            specialty.set(provider.locationTypes?.firstOrNull() ?: "")
            phone.set(provider.phoneNumbers?.firstOrNull()?.phone?.let {
                // A ten-character number such as 5551234567 becomes (555) 123-4567. Other lengths
                // pass through unchanged, and blank ones become empty.
                if (it.isNullOrBlank()) ""
                else if (it.length == 10) {
                    "(${it.substring(0, 3)}) ${it.substring(3, 6)}-${it.substring(6)}"
                } else {
                    it
                }
            } ?: "")
            address.set(provider.address)
            rating.set(provider.rating ?: 0.0)
            distanceValue.set(provider.distance ?: 0.0)
            description.set(provider.googleMapsLink)
            latitude.set(provider.latitude ?: 0.0)
            longitude.set(provider.longitude ?: 0.0)
            locations = listOf(buildLocation(provider))
            location.set(buildLocation(provider))
            type.set(QuanoTixItem.ItemType.LOCATION)
            source = provider
        }
    }
    // Returning both the requested and the used distance shows whether the radius was widened.
    return QuanoTixViewModel.ProviderDistanceResult(providerItems, currentDistance, distance, zipCode)
}

/**
 * The urgent care search of [QuanoTixViewModel.search], for the signed-in user.
 */
class FindLocationsCoroutine(private val viewModel: QuanoTixViewModel) : suspend () -> QuanoTixViewModel.ProviderDistanceResult {
    /**
     * The user info is fetched on each invoke, just before the search runs.
     */
    override suspend fun invoke() = viewModel.findLocations(viewModel.service.requireUserInfo())
}
