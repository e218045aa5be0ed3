package app.prescription

import com.zenrador.fismobile.model.opportunity.PrescriptionSaving

/**
 * A prescription saving carried to the savings screen.
 */
data class PrescriptionSavingWrapper(val thing: PrescriptionSaving)
