package com.zenrador.fismobile.fragment.webview.params

/** A picked file's name and size in bytes. */
data class FileInfo(val fileName: String, val size: Long)

/** A file handed to the claims portal page, its content in Base64. */
data class FileToUpload(val contentType: String, val name: String, val base64: String)
