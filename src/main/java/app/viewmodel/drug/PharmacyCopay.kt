package app.viewmodel.drug

import com.zenrador.fismobile.api.ApiPharmacy

/**
 * A pharmacy with the drug's copay there, and the copay of its equivalent (null where the
 * pharmacy has no price for it).
 */
data class PharmacyCopay(
    val pharmacy: ApiPharmacy?,
    val copay: Double?,
    val equivalentCopay: Double?
)
