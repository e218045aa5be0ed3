package com.zenrador.fismobile.api.employee

import java.util.Date

/**
 * The employee's profile; the codes (gender, reimbursement method, status, bank account) are read
 * by toProfileUser.
 */
data class ApiEmployeeResponse(
    val firstName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val gender: Int? = null,
    val email: String? = null,
    val reimbursementMethod: Int? = null,
    val employerName: String? = null,
    val employeeStatus: Int? = null,
    val phone: String? = null,
    val country: String? = null,
    val state: String? = null,
    val city: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val zip: String? = null,
    val shippingAddressCountry: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressZip: String? = null,
    val bankAcctValStatus: Int? = null,
    val bankAcctValStatusDesc: String? = null,
    val bankName: String? = null,
    val bankAccountNumber: String? = null,
    val bankRoutingNumber: String? = null,
    val bankAccountTypeCode: Int? = null,
    val reimbursementMethodList: List<ApiReimbursementMethod>? = null,
    val mobileNumber: String? = null
)
