/*
 * A reissue message and whether it is to be shown.
 */
package com.zenrador.fismobile.model.cards

data class CardReissueText(
    val reissueTextEnabled: Boolean,
    val reissueText: String
)
