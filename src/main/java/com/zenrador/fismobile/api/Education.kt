/*
 * Holds an education entry's Uuid and Name, either of which may be null.
 */
package com.zenrador.fismobile.api

data class Education(val Uuid: String?, val Name: String?)
