package savings

import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption

/**
 * What the savings screen shows: how to save ([option]), on which drug, the new price ([value]),
 * the participant's pharmacy and the pharmacy with the saving.
 */
data class PrescriptionSavingsUiState(
    val option: PrescriptionSavingOption,
    val drug: PrescriptionDrug,
    val value: Double?,
    val currentPharmacy: PrescriptionPharmacy?,
    val pharmacy: PrescriptionPharmacy
)
