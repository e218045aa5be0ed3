/*
 * Body of the e-mail update, holding the new address as its single non-null field.
 */
package com.zenrador.fismobile.api.employee

data class ApiEmailRequest(val email: String)
