/*
 * Gender codes as sent in records; fromInt maps null or any unlisted code to UNSPECIFIED.
 */
package com.zenrador.fismobile.model.profile

enum class GenderEnum(val genderCode: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2);

    companion object {
        fun fromInt(genderCode: Int?): GenderEnum =
            values().firstOrNull { it.genderCode == genderCode } ?: UNSPECIFIED
    }
}
