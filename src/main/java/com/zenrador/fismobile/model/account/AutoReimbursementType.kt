package com.zenrador.fismobile.model.account

/**
 * Who claims are reimbursed to automatically: the provider or the member.
 */
enum class AutoReimbursementType {
    PROVIDER,
    MYSELF
}
