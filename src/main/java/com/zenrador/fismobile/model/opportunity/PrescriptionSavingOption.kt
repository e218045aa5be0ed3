package com.zenrador.fismobile.model.opportunity

/**
 * How a prescription saving is reached: the discount card alone, or with a generic drug and/or
 * other pharmacies.
 */
enum class PrescriptionSavingOption {
    CARD,
    CARD_AND_PHARMACIES,
    CARD_AND_GENERIC,
    CARD_AND_GENERIC_AND_PHARMACIES,
    UNKNOWN;

    companion object {
        /**
         * Case, spaces and underscores are ignored, so "CardAndGeneric" gives CARD_AND_GENERIC. A
         * missing or unlisted option gives UNKNOWN.
         */
        fun fromString(option: String?): PrescriptionSavingOption {
            val key = option?.replace("_", "")?.replace(" ", "") ?: return UNKNOWN
            return values().firstOrNull { it.name.replace("_", "").equals(key, true) } ?: UNKNOWN
        }
    }
}
