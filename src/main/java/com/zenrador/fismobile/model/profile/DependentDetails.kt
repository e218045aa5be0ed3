package com.zenrador.fismobile.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A dependent's full record. Every field is optional, so a screen can start from a partial record
 * (only the names) until the details are loaded.
 */
@Parcelize
data class DependentDetails(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val birthDate: Date? = null,
    val city: String? = null,
    val country: String? = null,
    val dependentID: String? = null,
    val dependentSSN: String? = null,
    val firstName: String? = null,
    val flexAcctIds: List<String>? = null,
    val fullTimeStudent: Boolean? = null,
    val gender: Int? = null,
    val lastName: String? = null,
    val middleInitial: String? = null,
    val phone: String? = null,
    val relationship: Int? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressCountry: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val linkedAccounts: List<LinkedAccount>? = null,
    val isIssueCardRequested: Boolean = false,
    val canIssueCard: Boolean = false
) : Parcelable {

    /**
     * A benefit account the dependent is linked to, with its plan period.
     */
    @Parcelize
    data class LinkedAccount(
        val flexAcctId: String?,
        val displayHeader: String?,
        val planStartDate: Date?,
        val planEndDate: Date?
    ) : Parcelable
}
