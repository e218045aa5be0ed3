/*
 * Maps an expense origin code to its constant. fromInt falls back to NONE (-1) when no constant's
 * intValue equals the given status.
 */
package com.zenrador.fismobile.model.transaction

enum class ExpenseOriginCde(var intValue: Int) {
    NONE(-1),
    MANUALLY_ADDED(56),
    RECEIVED_VIA_FILE(57);

    companion object {
        fun fromInt(status: Int): ExpenseOriginCde {
            return values().firstOrNull { it.intValue == status } ?: NONE
        }
    }
}
