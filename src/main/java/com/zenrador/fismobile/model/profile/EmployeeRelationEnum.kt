package com.zenrador.fismobile.model.profile

/**
 * Relationship of a dependent to the employee.
 */
enum class EmployeeRelationEnum(val relationshipCode: Int) {
    SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    OTHER(4);

    companion object {
        /**
         * Null when no relationship carries the code.
         */
        fun fromInt(relationshipCode: Int?): EmployeeRelationEnum? =
            values().firstOrNull { it.relationshipCode == relationshipCode }
    }
}
