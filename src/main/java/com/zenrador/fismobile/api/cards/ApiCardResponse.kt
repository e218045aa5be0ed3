/*
 * Card payloads read by ApiCardService: one entry per card, one card's details and the
 * reissue-text setting; every field is nullable.
 */
package com.zenrador.fismobile.api.cards

import java.util.Date

/**
 * cardProxyNumber is the key that the per-card calls take as their last path segment.
 */
data class ApiCardResponse(
    val firstName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val cardProxyNumber: String? = null,
    val cardLast4Digits: String? = null,
    val dependentId: String? = null,
    val cardStatusCode: Int? = null
)

data class ApiCardDetailsResponse(
    val cardEffectiveDate: Date? = null,
    val cardExpireDate: Date? = null,
    val dependentID: String? = null,
    val reissueCard: Boolean? = null
)

data class ApiCardReissueText(
    val cardReissueTextEnabled: Boolean? = null,
    val cardReissueTextValue: String? = null
)
