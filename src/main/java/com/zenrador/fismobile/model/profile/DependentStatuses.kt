/*
 * Each function maps an enum constant to its string resource id through a when used as an
 * expression, which Kotlin requires to be exhaustive, so a constant added to any of these enums
 * fails to compile until it gets a string here.
 */
package com.zenrador.fismobile.model.profile

import androidx.annotation.StringRes
import com.bpc.fismobile.R

// Display strings of the dependent and cardholder enums.

@StringRes
fun GenderEnum.stringValue(): Int = when (this) {
    GenderEnum.UNSPECIFIED -> R.string.gender_unspecified
    GenderEnum.MALE -> R.string.gender_male
    GenderEnum.FEMALE -> R.string.gender_female
}

/**
 * Has no fallback entry, since EmployeeRelationEnum.fromInt returns null for unknown codes instead
 * of a default constant.
 */
@StringRes
fun EmployeeRelationEnum.stringValue(): Int = when (this) {
    EmployeeRelationEnum.SPOUSE -> R.string.relationship_spouse
    EmployeeRelationEnum.CHILD -> R.string.relationship_child
    EmployeeRelationEnum.DOMESTIC_PARTNER -> R.string.relationship_domestic_partner
    EmployeeRelationEnum.OTHER -> R.string.relationship_other
}

@StringRes
fun CardholderStatusEnum.stringValue(): Int = when (this) {
    CardholderStatusEnum.UNSPECIFIED -> R.string.cardholder_status_unspecified
    CardholderStatusEnum.ACTIVE -> R.string.cardholder_status_active
    CardholderStatusEnum.INACTIVE -> R.string.cardholder_status_inactive
    CardholderStatusEnum.TERMINATED -> R.string.cardholder_status_terminated
}
