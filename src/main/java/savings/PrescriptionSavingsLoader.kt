/*
 * Produces the savings screen state as a suspend function. It fetches the participant through the
 * view model's service and converts that participant's pharmacy to the PrescriptionPharmacy model.
 * The option, drug, new price and offering pharmacy are copied from the saving passed in.
 */
package savings

import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSaving

/**
 * Builds the screen state of [prescriptionSaving], with the participant's own pharmacy beside the
 * one that offers the saving.
 */
class PrescriptionSavingsLoader(
    private val viewModel: PrescriptionSavingsViewModel,
    private val prescriptionSaving: PrescriptionSaving
) : suspend () -> PrescriptionSavingsUiState {

    override suspend fun invoke(): PrescriptionSavingsUiState {
        // Suspends until the participant request returns; a participant with no pharmacy gives a
        // null currentPharmacy.
        val currentPharmacy = viewModel.participantService.getParticipant().pharmacy
        return PrescriptionSavingsUiState(
            option = prescriptionSaving.savingOption,
            drug = prescriptionSaving.drug,
            value = prescriptionSaving.newPrice,
            currentPharmacy = currentPharmacy?.let(::toPrescriptionPharmacy),
            pharmacy = prescriptionSaving.pharmacy
        )
    }

    /**
     * Copies the ApiPharmacy fields one to one, turning a null name or phone into an empty string;
     * the other fields pass through unchanged.
     */
    private fun toPrescriptionPharmacy(pharmacy: ApiPharmacy) = PrescriptionPharmacy(
        name = pharmacy.name ?: "",
        phone = pharmacy.phone ?: "",
        address1 = pharmacy.address1,
        address2 = pharmacy.address2,
        city = pharmacy.city,
        state = pharmacy.state,
        zip = pharmacy.zipCode,
        latitude = pharmacy.latitude,
        longitude = pharmacy.longitude
    )
}
