/*
 * Classifies a server eligibility message by the first digit it contains; digits 1 to 6 select a
 * code and anything else gives UNKNOWN.
 */
package com.zenrador.fismobile.model.eligibility

enum class ProductCode {
    UNKNOWN,
    ELIGIBLE,
    ELIGIBLE_OCT_DRUG,
    DUAL_ELIGIBLE,
    PRIVATE_LABEL_ITEM,
    FOUND_NOT_ELIGIBLE,
    NOT_FOUND_NOT_ELIGIBLE;

    companion object {
        fun fromString(serverMessage: String?): ProductCode {
            if (serverMessage.isNullOrEmpty() || serverMessage.trim().isEmpty()) return UNKNOWN

            var code = 0
            try {
                // Removes every non-digit and keeps the first one left, so "Code 6: ..." gives 6;
                // with no digits substring throws, code stays 0 and maps to UNKNOWN.
                code = serverMessage.replace("[^0-9]+".toRegex(), "").substring(0, 1).toInt()
            } catch (nfe: Exception) {
                // no leading digit: falls back to UNKNOWN
            }

            return when(code) {
                1 -> ELIGIBLE
                2 -> ELIGIBLE_OCT_DRUG
                3 -> DUAL_ELIGIBLE
                4 -> PRIVATE_LABEL_ITEM
                5 -> FOUND_NOT_ELIGIBLE
                6 -> NOT_FOUND_NOT_ELIGIBLE
                else -> UNKNOWN
            }
        }
    }
}
