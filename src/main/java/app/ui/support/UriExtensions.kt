package app.ui.support

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** The name the content provider gives the file, or the last path segment when it gives none. */
fun Uri.getDisplayName(contentResolver: ContentResolver): String =
    contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: lastPathSegment.orEmpty()

/** The file's size in bytes, 0 when the content provider does not know it. */
fun Uri.getUriSize(contentResolver: ContentResolver): Long =
    contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } ?: 0L
