package com.zenrador.fismobile.api.receipt

/**
 * A receipt image: Base64 data, file name, format code and size (the Base64 length).
 */
data class ApiReceiptsResponse(
    val base64: String? = null,
    val fileName: String? = null,
    val fileFormat: Int? = null,
    val fileSize: Long? = null
)
