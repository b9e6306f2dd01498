/*
 * Handles file and bitmap I/O for the app: it encodes bitmaps as Base64 JPEG, saves Base64
 * payloads and bitmaps to shared storage, writes cache files for sharing and builds share intents.
 * On API 29 and up, saved files go through MediaStore inserts; below that, they are written
 * directly under external storage. Cache files are exposed to other apps through FileProvider
 * content URIs. getUriForFile and shareImage both use cache/images/image.jpeg, so each call
 * replaces what the other wrote. The suspend methods do their work on Dispatchers.IO and switch to
 * Main for listeners, toasts, notifications and activity launches.
 */
package al.com.bkt.mobile.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Base64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The notification manager passed in is used only by saveFile, to post success or failure
 * notifications.
 */
@Deprecated(message = "Use IoUtility class instead")
class IOUtil(private val downloadNotificationManager: DownloadNotificationManager) {

    companion object {
        const val KEY_JPG = "image/jpeg"
        const val KEY_PDF = "application/pdf"

        /**
         * Maps a MIME type constant to a file extension with a leading dot, for example KEY_PDF to
         * ".pdf".
         */
        val extensions: HashMap<String, String> = hashMapOf(
            KEY_PDF to ".pdf",
            KEY_JPG to ".jpg"
        )
    }

    /**
     * Sends the throwable to Crashlytics as a non-fatal report; every catch block in this class
     * routes through here.
     */
    private fun reportException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Resolves fileName against directory and throws IOException when the canonical result leaves
     * that directory. For example, a name such as "../x" resolves outside it and is rejected,
     * which is why callers use this before opening a FileOutputStream.
     */
    private fun fileInDirectory(directory: File, fileName: String): File {
        val file = File(directory, fileName)
        // The trailing separator stops a sibling such as "/a/dirX/f" from passing the prefix check
        // for directory "/a/dir".
        val basePath = directory.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw IOException("File name resolves outside of target directory")
        }
        return file
    }

    /**
     * Scales the bitmap so its longer side equals maxSize, compresses it as JPEG at quality 100
     * and returns the bytes as Base64 text without line breaks.
     */
    fun bitmapConvertToBase64(
        bitmap: Bitmap,
        maxSize: Int,
    ): String {
        var bytes: ByteArray?
        val aspectRatio: Float = bitmap.width /
                bitmap.height.toFloat()
        var width: Int
        var height: Int
        // For example, a 400x200 bitmap with maxSize 100 gives an aspect ratio of 2.0, so the
        // result is 100x50. A 200x400 bitmap gives 0.5, so the result is 50x100. A square image
        // takes the else branch and becomes maxSize by maxSize. coerceAtLeast(1) keeps a very thin
        // image from scaling to a zero side.
        if (aspectRatio > 1) {
            width = maxSize
            height = (maxSize / aspectRatio).toInt().coerceAtLeast(1)
        } else {
            height = maxSize
            width = (maxSize * aspectRatio).toInt().coerceAtLeast(1)
        }
        try {
            val attachBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            attachBitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                byteArrayOutputStream
            )
            bytes = byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            // On any scaling or compression error, the exception is reported and bytes is set to
            // null before encoding.
            reportException(e)
            e.printStackTrace()
            bytes = null
        }
        // java.util.Base64 is only available from API 26; older devices use android.util.Base64
        // with NO_WRAP, so both branches yield single-line output.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(bytes)
        } else {
            android.util.Base64.encodeToString(
                bytes,
                android.util.Base64.NO_WRAP
            )
        }
    }

    /**
     * Returns a FileProvider URI for cache/images/image.jpeg after replacing that file with an
     * empty one. An IOException while creating it is reported, but the URI is still built.
     */
    fun getUriForFile(context: Context): Uri {
        val imagesFolder = File(context.cacheDir, "images")
        val uri: Uri
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "image.jpeg")
            // Deleting first and then opening and closing a new stream leaves a zero-length file
            // in place of any earlier content.
            file.delete()
            val stream = FileOutputStream("$imagesFolder/image.jpeg")
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            reportException(e)
        }
        uri = FileProvider.getUriForFile(
            context, "com.bkt.mobile.fileprovider",
            File(imagesFolder, "image.jpeg")
        )
        return uri
    }

    /**
     * Decodes fileInformation.base64Data and writes it to the Downloads area, then reports the
     * outcome through the optional listeners and, when sendResultNotification is true, a
     * notification.
     */
    suspend fun saveFile(
        context: Context,
        fileInformation: FileInformation,
        successListener: ((Uri) -> Unit)? = null,
        failListener: ((Exception) -> Unit)? = null,
        sendResultNotification: Boolean = true,
    ) {
        // coroutineScope waits for the launched child, so the caller resumes only after the write
        // and its callbacks have finished.
        coroutineScope {
            launch(Dispatchers.IO) {
                val uri: Uri?
                val outputStream: OutputStream?
                try {
                    // On API 29 and up, the file is created as a MediaStore Downloads row. Its
                    // saveLocation becomes the relative path, and a null insert result is turned
                    // into an IOException.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val resolver = context.contentResolver
                        val values = ContentValues()
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInformation.fileName)
                        values.put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            fileInformation.contentType
                        )
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, fileInformation.saveLocation)
                        uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                            ?: throw IOException("Could not create download entry")
                        outputStream = uri?.let {
                            context.contentResolver.openOutputStream(it)
                        }
                    } else {
                        // Before API 29, the file goes into the Download folder of external
                        // storage. That folder is created if absent, and the name is checked with
                        // fileInDirectory.
                        val fileSavePath =
                            "${Environment.getExternalStorageDirectory().absolutePath}/Download"
                        val file = File(fileSavePath)
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        val filepath = fileInDirectory(file, fileInformation.fileName)
                        uri = FileProvider.getUriForFile(
                            context,
                            "com.bkt.mobile.fileprovider", filepath
                        )
                        outputStream = FileOutputStream(filepath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportException(e)
                    // Failures while creating the target end the coroutine here, so the write
                    // below never runs with a half-set uri or stream.
                    withContext(Dispatchers.Main) {
                        failListener?.invoke(e)
                        if (sendResultNotification) {
                            downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    }
                    return@launch
                }
                // The stream can be null when openOutputStream returns null for the inserted row;
                // that case is reported as an IOException through failListener.
                if (outputStream != null) {
                    try {
                        outputStream.write(
                            android.util.Base64.decode(
                                fileInformation.base64Data,
                                android.util.Base64.DEFAULT
                            )
                        )
                        // Success callbacks run on the main thread, and only when a URI exists.
                        withContext(Dispatchers.Main) {
                            uri?.let {
                                successListener?.invoke(it)
                                if (sendResultNotification) {
                                    downloadNotificationManager.sendDownloadSuccessNotification(uri)
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reportException(e)
                        withContext(Dispatchers.Main) {
                            failListener?.invoke(e)
                            if (sendResultNotification){
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    } finally {
                        // Runs after both success and failure, so the stream is flushed and closed
                        // once the decoded bytes have been written or the write has failed.
                        outputStream.flush()
                        outputStream.close()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        failListener?.invoke(IOException("Output stream could not be opened"))
                        if (sendResultNotification) {
                            downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the pictures area and calls exactly one of the
     * listeners on the calling thread.
     */
    fun saveImageToStorage(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        successListener: () -> Unit,
        failListener: (Exception) -> Unit
    ) {
        val contentResolver = context.contentResolver
        var outputStream: OutputStream? = null

        // On API 29 and up, the name is stored as the display name with the JPEG MIME type under
        // Pictures; a failed insert leaves outputStream null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, IOUtil.KEY_JPG)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            outputStream = uri?.let { contentResolver.openOutputStream(it) }
        } else {
            val fileSavePath = "${Environment.getExternalStorageDirectory().absolutePath}/Screenshots"
            val dir = File(fileSavePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Before API 29, ".jpg" is appended to fileName and the file is written under a
            // Screenshots folder of external storage.
            val filePath = File(fileSavePath, "$fileName.jpg")
            outputStream = try {
                FileOutputStream(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                reportException(e)
                failListener(e)
                return
            }
        }
        try {
            try {
                // A missing stream ends up in failListener as well
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                successListener()
            } catch (e: Exception) {
                e.printStackTrace()
                reportException(e)
                failListener(e)
            }
        } finally {
            outputStream?.close()
        }
    }

    /**
     * Writes the decoded payload to cache/files under the checked file name, then starts an
     * ACTION_SEND intent carrying its FileProvider URI. Any failure shows the file_save_fail toast
     * instead.
     */
    suspend fun shareDownloadedFile(
        context: Context,
        fileInformation: FileInformation,
    ) {
        coroutineScope {
            launch(Dispatchers.IO) {
                val imagesFolder: File = File(context.cacheDir, "files")
                val stream: FileOutputStream

                try {
                    if (!imagesFolder.exists()) {
                        imagesFolder.mkdirs()
                    }
                    // fileInDirectory rejects names that escape the cache folder before any stream
                    // is opened.
                    val file = fileInDirectory(imagesFolder, fileInformation.fileName)
                    stream = FileOutputStream(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportException(e)
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            al.com.bkt.localization.R.string.file_save_fail,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    return@launch
                }
                try {
                    stream.write(
                        android.util.Base64.decode(
                            fileInformation.base64Data,
                            android.util.Base64.DEFAULT
                        )
                    )
                    // The URI is built from the same cache path that was just written, and the
                    // activity is started on the main thread.
                    withContext(Dispatchers.Main) {
                        val uri = FileProvider.getUriForFile(
                            context, "com.bkt.mobile.fileprovider",
                            File(imagesFolder, fileInformation.fileName)
                        )
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
                        // URI without holding storage permission.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.setDataAndType(uri, context.contentResolver.getType(uri))
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.setType(fileInformation.contentType)
                        context.startActivity(shareIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportException(e)
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            al.com.bkt.localization.R.string.file_save_fail,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } finally {
                    stream.flush()
                    stream.close()
                }
            }
        }
    }

    /**
     * Compresses the bitmap into cache/images/image.jpeg and opens a chooser to share it as
     * image/jpeg. The FileProvider authority is "$appID.fileprovider", which must match the
     * manifest provider for that application id.
     */
    fun shareImage(
        appID: String,
        chooserTitle: String,
        bitmap: Bitmap,
        context: Context
    ) {
        val imagesFolder = File(context.cacheDir, "images")
        try {
            imagesFolder.mkdirs()

            val file = File(imagesFolder, "image.jpeg")
            file.delete()
            val stream = FileOutputStream("$imagesFolder/image.jpeg")

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            reportException(e)
            // When writing the cached image fails, the method returns without showing a chooser.
            return
        }
        val file = File(imagesFolder, "image.jpeg")
        val contentUri: Uri? = FileProvider.getUriForFile(
            context,
            "$appID.fileprovider", file
        )
        if (contentUri != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, context.contentResolver.getType(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.setType("image/jpeg")
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    chooserTitle
                )
            )
        }
    }

    /**
     * Opens a chooser to send plain text; chooserTitle may be null, in which case createChooser is
     * given no title.
     */
    fun shareText(
        context: Context,
        text: String,
        chooserTitle: String? = null
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the view's current size. The view must
     * already be laid out, because createBitmap rejects a zero width or height.
     */
    fun takeScreenShot(context: Context, view: View, drawColor: Int): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        // drawColor is a color resource id resolved through the context. It fills the canvas
        // before the view draws, so transparent parts of the view show that color.
        canvas.drawColor(ContextCompat.getColor(context, drawColor))
        view.draw(canvas)
        return returnedBitmap
    }
}
