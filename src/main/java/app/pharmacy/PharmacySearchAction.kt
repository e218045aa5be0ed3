package app.pharmacy

import app.prescription.PrescriptionViewModel
import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the pharmacies named like the text entered, within the participant's radius of their
 * home ZIP code.
 */
class PharmacySearchAction(
    private val viewModel: PrescriptionViewModel
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards ApiPharmacy> {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<ApiPharmacy> {
        val zipCode = viewModel.employeeService.getProfile(user.tpaId, user.employerId, user.employeeId).zip
        val radius = viewModel.radiusInput.get()?.toIntOrNull() ?: PrescriptionViewModel.DEFAULT_RADIUS
        return viewModel.drugsService.searchPharmacies(zipCode, radius, viewModel.pharmacyName.get()?.trim())
    }
}
