package com.zenrador.fismobile.model.opportunity

/**
 * Kind of an opportunity; the server's type id is the constant's name.
 */
enum class OpportunityType {
    ADD_RECEIPT_TO_CLAIM,
    MAX_OUT_CONTRIBUTIONS,
    PRESCRIPTION_SAVINGS,
    INVESTMENTS,
    SPEND_FSA_BALANCE,
    GEOLOCATION,
    SWITCH_TO_DIRECT_DEPOSIT,
    ADD_MOBILE_PHONE,
    ADD_EMAIL_ADDRESS,
    SIGN_UP_FOR_ALERTS,
    SET_UP_MEDICINE_CABINET,
    ATTACH_INSURANCE_CARRIER,
    CHANGE_ELECTRONIC_DELIVERY,
    SIGN_UP_FOR_ELECTRONIC_TAX_FORMS,
    LONG_TERM_SAVINGS,
    PROVIDER_SEARCH,
    UNKNOWN
}

/**
 * Case, spaces and dashes are ignored, so "add-receipt-to-claim" gives ADD_RECEIPT_TO_CLAIM. A
 * missing or unlisted id gives UNKNOWN.
 */
fun String?.typeFromString(): OpportunityType {
    val id = this?.trim()?.replace(' ', '_')?.replace('-', '_') ?: return OpportunityType.UNKNOWN
    return OpportunityType.values().firstOrNull { it.name.equals(id, true) } ?: OpportunityType.UNKNOWN
}
