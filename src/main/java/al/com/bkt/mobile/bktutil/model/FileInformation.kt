/*
 * Holds a named, typed file as base64 text, with the Downloads directory as its default save
 * location.
 */
package al.com.bkt.mobile.bktutil.model

import android.os.Environment

data class FileInformation(
    val fileName: String,
    val contentType: String,
    val base64Data: String,
    val saveLocation: String = Environment.DIRECTORY_DOWNLOADS
)
