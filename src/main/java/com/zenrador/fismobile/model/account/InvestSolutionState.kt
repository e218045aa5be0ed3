package com.zenrador.fismobile.model.account

/**
 * The investment solution an HSA uses, if any.
 */
enum class InvestSolutionState(val value: Int) {
    NONE(0),
    DEVENIR(1),
    DRIVE(2);

    companion object {
        fun fromInt(value: Int?): InvestSolutionState = values().firstOrNull { it.value == value } ?: NONE
    }
}
