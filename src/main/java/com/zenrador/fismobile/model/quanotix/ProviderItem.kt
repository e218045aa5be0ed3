/*
 * Converts the nullable API response objects into the app's local models, replacing each missing
 * value with a default: an empty string, 0, 0.0 or an empty list. Nested objects are built by
 * calling the matching builder, so buildLocation pulls in the address, phone and procedure
 * builders, and buildLocationProcedure in turn builds its cost and quality. Optional nested
 * objects stay null when the API leaves them out, while missing lists become empty instead. The
 * functions keep no state and can be called in any order.
 */
package com.zenrador.fismobile.model.quanotix

import com.zenrador.fismobile.api.ApiAddressDetail
import com.zenrador.fismobile.api.ApiEducation
import com.zenrador.fismobile.api.ApiInsurance
import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.zenrador.fismobile.api.ApiLocation
import com.zenrador.fismobile.api.ApiLocationCost
import com.zenrador.fismobile.api.ApiLocationPhoneNumber
import com.zenrador.fismobile.api.ApiLocationProcedure
import com.zenrador.fismobile.api.ApiLocationQuality
import com.zenrador.fismobile.api.ApiParticipantInsurance

// Helpers for building the local models out of the api models.

fun buildAddressDetail(apiAddressDetail: ApiAddressDetail): AddressDetail {
    return AddressDetail(
        apiAddressDetail.city ?: "",
        apiAddressDetail.state ?: "",
        apiAddressDetail.street ?: "",
        apiAddressDetail.zip ?: ""
    )
}

fun buildEducation(apiEducation: ApiEducation): Education {
    // Education details stay null when the API sends none, but each field inside present details
    // falls back to an empty string; a missing year becomes 0.
    return Education(
        apiEducation.type ?: "",
        apiEducation.education?.let { EducationDetails(
            it.Uuid ?: "",
            it.Name ?: ""
        ) },
        apiEducation.year ?: 0
    )
}

fun buildInsurance(apiInsurance: ApiInsurance): Insurance {
    return Insurance(
        apiInsurance.uuid ?: "",
        apiInsurance.carrierAssociation ?: "",
        apiInsurance.carrierBrand ?: "",
        apiInsurance.carrierName ?: "",
        apiInsurance.displayName ?: "",
        apiInsurance.planName ?: ""
    )
}

fun buildInsuranceCarrier(apiInsuranceCarrier: ApiInsuranceCarrier): InsuranceCarrier {
    // Every missing string becomes an empty string, and a missing confidence becomes 0.
    return InsuranceCarrier(
        apiInsuranceCarrier.uuid ?: "",
        apiInsuranceCarrier.carrierAssociation ?: "",
        apiInsuranceCarrier.carrierBrand ?: "",
        apiInsuranceCarrier.carrierName ?: "",
        apiInsuranceCarrier.state ?: "",
        apiInsuranceCarrier.planName ?: "",
        apiInsuranceCarrier.planType ?: "",
        apiInsuranceCarrier.metalLevel ?: "",
        apiInsuranceCarrier.displayName ?: "",
        apiInsuranceCarrier.network ?: "",
        apiInsuranceCarrier.confidence ?: 0
    )
}

fun buildLocation(apiLocation: ApiLocation): Location {
    // A missing address detail stays null, but missing lists become empty lists, so callers can
    // iterate phoneNumbers and procedures without a null check; missing coordinates become 0.0.
    return Location(
        apiLocation.uuid ?: "",
        apiLocation.name ?: "",
        apiLocation.latitude ?: 0.0,
        apiLocation.longitude ?: 0.0,
        apiLocation.address ?: "",
        apiLocation.addressDetail?.let { buildAddressDetail(it) },
        apiLocation.googleMapsLink ?: "",
        apiLocation.distance ?: 0.0,
        apiLocation.locationTypes ?: emptyList(),
        apiLocation.rating ?: 0.0,
        apiLocation.locationUrl ?: "",
        apiLocation.phoneNumbers?.map { buildPhoneNumber(it) } ?: emptyList(),
        apiLocation.procedures?.map { buildLocationProcedure(it) } ?: emptyList()
    )
}

fun buildLocationCost(apiLocationCost: ApiLocationCost): LocationCost {
    return LocationCost(apiLocationCost.costIndex ?: 0.0)
}

fun buildLocationProcedure(apiLocationProcedure: ApiLocationProcedure): LocationProcedure {
    // Cost and quality are built only when present, so a procedure without them keeps null, which
    // LocationProcedure's parcel code records with a 0 flag.
    return LocationProcedure(
        Uuid    = apiLocationProcedure.uuid ?: "",
        Display = apiLocationProcedure.display ?: "",
        Cost    = apiLocationProcedure.cost?.let { buildLocationCost(it) },
        Quality = apiLocationProcedure.quality?.let { buildLocationQuality(it) }
    )
}

fun buildLocationQuality(apiLocationQuality: ApiLocationQuality): LocationQuality {
    return LocationQuality(apiLocationQuality.experienceIndex ?: 0.0)
}

fun buildParticipantInsurance(apiParticipantInsurance: ApiParticipantInsurance): ParticipantInsurance {
    // Details stays null when absent; otherwise it is built with buildInsuranceCarrier.
    return ParticipantInsurance(
        Uuid    = apiParticipantInsurance.uuid ?: "",
        Carrier = apiParticipantInsurance.carrier ?: "",
        Group   = apiParticipantInsurance.group ?: "",
        Details = apiParticipantInsurance.details?.let { buildInsuranceCarrier(it) }
    )
}

fun buildPhoneNumber(apiLocationPhoneNumber: ApiLocationPhoneNumber): LocationPhoneNumber {
    // Each missing field becomes an empty string, because LocationPhoneNumber requires both values
    // to be non-null.
    return LocationPhoneNumber(
        Phone   = apiLocationPhoneNumber.phone ?: "",
        Details = apiLocationPhoneNumber.details ?: ""
    )
}
