/*
 * Classifies a free-form type string into a TransactionType, each entry carrying a string resource
 * for its label.
 */
package com.zenrador.fismobile.model.transaction

import com.bpc.fismobile.R

enum class TransactionType(val nameRes: Int) {
    ALL(R.string.transaction_type_all),
    DEPOSIT(R.string.transaction_type_deposit),
    CARD(R.string.transaction_type_card),
    CLAIM(R.string.transaction_type_claim),
    UNKNOWN(R.string.transaction_type_other);

    companion object {
        fun convert(type: String): TransactionType {
            return when {
                // The case-insensitive checks run in this order, so "Card Claim" yields CLAIM, and
                // empty input yields ALL.
                type.isEmpty() || type.equals("All", true) -> ALL
                type.contains("claim", true) -> CLAIM
                type.contains("deposit", true) -> DEPOSIT
                type.contains("card", true) -> CARD
                else -> UNKNOWN
            }
        }
    }
}
