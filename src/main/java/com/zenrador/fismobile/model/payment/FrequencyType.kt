package com.zenrador.fismobile.model.payment

/**
 * How often a scheduled payment recurs; value is the code the server sends.
 */
enum class FrequencyType(val value: Int) {
    ALL(-1),
    NONE(0),
    ONCE(1),
    DAILY(2),
    WEEKLY(3),
    BIWEEKLY(4),
    SEMIMONTHLY(5),
    MONTHLY(6),
    BIMONTHLY(7),
    QUARTERLY(8),
    YEARLY(9);

    companion object {
        /**
         * A null or unlisted code gives NONE.
         */
        fun fromInt(value: Int?): FrequencyType = values().firstOrNull { it.value == value } ?: NONE
    }
}
