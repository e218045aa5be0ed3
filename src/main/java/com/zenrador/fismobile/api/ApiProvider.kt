package com.zenrador.fismobile.api

/**
 * A care provider with the places where they practise.
 */
data class ApiProvider(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val age: Int? = null,
    val ratingsAvg: Double? = null,
    val languages: List<String>? = null,
    val specialities: List<ApiSpeciality>? = null,
    val educations: List<ApiEducation>? = null,
    val locations: List<ApiLocation>? = null,
    val insurances: List<ApiInsurance>? = null,
    val procedures: List<ApiLocationProcedure>? = null
)

/**
 * display names the speciality, providerName the provider who practises it.
 */
data class ApiSpeciality(
    val display: String? = null,
    val providerName: String? = null
)

data class ApiEducation(
    val type: String? = null,
    val education: Education? = null,
    val year: Int? = null
)

enum class ProviderGender {
    MALE,
    FEMALE,
    UNKNOWN;

    companion object {
        /** Ignores case; anything else is UNKNOWN. */
        fun getGenderByString(value: String): ProviderGender =
            values().firstOrNull { it.name.equals(value, true) } ?: UNKNOWN
    }
}
