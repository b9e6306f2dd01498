/*
 * Holds a file's name, content type and base64 payload, with the save location defaulting to the
 * downloads directory.
 */
package al.com.bkt.mobile.util

import android.os.Environment

@Deprecated("Use one in the bktutil module")
data class FileInformation(
    val fileName: String,
    val contentType: String,
    val base64Data: String,
    val saveLocation: String = Environment.DIRECTORY_DOWNLOADS
)
