package com.zenrador.fismobile.model.user

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.GenderEnum
import java.util.Date

/**
 * The signed-in user: the ids every request is addressed with, the access rights bitmask, the
 * innovation partners enabled for the user and a few profile fields.
 */
data class UserInfo(
    val employeeId: String,
    val employerId: String,
    val tpaId: String,
    val username: String,
    val participantId: String,
    val participantAccessRights: Long,
    val employeeFirstName: String,
    val employeeMiddleInitial: String,
    val employeeLastName: String,
    val smartAccountId: String,
    val innoPartnerIds: List<String>,
    val rxCardId: String,
    val wasProvidersSearched: Boolean,
    val isLocationTrackingEnabled: Boolean,
    val isFundingCalculatorUsed: Boolean,
    val isTutorialCompleted: Boolean,
    val isOnboardingCompleted: Boolean,
    val employeeBirthDate: Date,
    val employeeGender: GenderEnum,
    val investmentSolutionStates: List<InvestmentSolutionState>
) {

    /**
     * The participant's identity as the gateway expects it in the UserInfo header: the TPA,
     * employer and employee ids joined by "|".
     */
    val pan: String
        get() = listOf(tpaId, employerId, employeeId).joinToString("|")

    // Every bit of the right must be set in the mask.
    fun hasAccessRight(accessRight: AccessRight): Boolean =
        (participantAccessRights and accessRight.code) == accessRight.code

    fun isQuanoTixVisible() = hasPartner(PARTNER_QUANOTIX)

    fun isJalleTecVisible() = hasPartner(PARTNER_JALLETEC)

    fun isZenviLioVisible() = hasPartner(PARTNER_ZENVILIO)

    fun isRenvaVikRxVisible() = hasPartner(PARTNER_RENVAVIK_RX)

    fun isTpaStreamVisible() = hasPartner(PARTNER_TPASTREAM)

    fun isFindPharmacyVisible() = hasPartner(PARTNER_FIND_PHARMACY)

    fun isDrugSearchVisible() = hasPartner(PARTNER_DRUG_SEARCH)

    fun isHSAStore() = hasPartner(PARTNER_HSA_STORE)

    fun isFSAStore() = hasPartner(PARTNER_FSA_STORE)

    fun canViewCommunicationCenter() = hasPartner(PARTNER_COMMUNICATION_CENTER)

    // Partner ids are compared without regard to case.
    private fun hasPartner(partnerId: String) = innoPartnerIds.any { it.equals(partnerId, true) }

    companion object {
        const val PARTNER_QUANOTIX = "QuanoTix"
        const val PARTNER_JALLETEC = "JalleTec"
        const val PARTNER_ZENVILIO = "ZenviLio"
        const val PARTNER_RENVAVIK_RX = "RenvaVikRx"
        const val PARTNER_TPASTREAM = "TpaStream"
        const val PARTNER_FIND_PHARMACY = "FindPharmacy"
        const val PARTNER_DRUG_SEARCH = "DrugSearch"
        const val PARTNER_HSA_STORE = "HsaStore"
        const val PARTNER_FSA_STORE = "FsaStore"
        const val PARTNER_COMMUNICATION_CENTER = "CommunicationCenter"
    }
}
