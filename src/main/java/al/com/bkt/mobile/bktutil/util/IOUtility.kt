/*
 * Converts bitmaps to single-line Base64 JPEG text, writes Base64-encoded files and bitmaps to
 * shared storage, and shares files, a cached image or text through send intents. On Android Q and
 * later, writes go through MediaStore; before that, they go straight to folders under the external
 * storage root, with the name checked by fileInFolder. saveFile and shareDownloadedFile open and
 * write on Dispatchers.IO and switch to Dispatchers.Main for listeners, notifications, toasts and
 * starting activities. getUriForFile and shareImage both point at images/image.jpeg in the cache
 * dir, and every FileProvider URI here needs a provider whose authority ends in ".fileprovider".
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The notification manager is used only by saveFile, to report a save's success or failure.
 */
class IOUtility(
    private val downloadNotificationManager: DownloadNotificationManager,
) {
    companion object {
        const val KEY_PDF = "application/pdf"
        const val KEY_JPG = "image/jpeg"
        /**
         * Maps each of the two MIME constants to a file suffix with its leading dot.
         */
        val extensions = hashMapOf(
            KEY_PDF to ".pdf",
            KEY_JPG to ".jpg"
        )
    }

    /**
     * Scales so the longer side equals maxSize and the aspect ratio is kept; smaller bitmaps are
     * scaled up. For example, 400x200 with maxSize 100 gives ratio 2, width 100 and height 50. A
     * square bitmap has ratio 1 and takes the else branch, giving maxSize x maxSize.
     */
    fun bitmapConvertToBase64(bitmap: Bitmap, maxSize: Int): String {
        val ratio: Float = bitmap.width.toFloat() / bitmap.height.toFloat()
        var height = 0
        var width = 0
        if (ratio > 1) { //mWidth bigger than mHeight
            width = maxSize
            // coerceAtLeast(1) keeps a very thin bitmap from giving a zero side, which
            // createScaledBitmap rejects. For example, 1000x1 with maxSize 100 gives 100/1000 =
            // 0.1, which truncates to 0 and is raised to 1.
            height = (width / ratio).toInt().coerceAtLeast(1)
        } else {
            height = maxSize
            width = (height * ratio).toInt().coerceAtLeast(1)
        }

        var image: ByteArray?
        try {
            val bitmapResize = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val byteArrayOS = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality setting; the result still goes through lossy
            // JPEG compression.
            bitmapResize?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS)
            image = byteArrayOS.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            image = null
        }
        // Both branches give standard Base64 with no line breaks. java.util.Base64 exists only
        // from API 26, so older devices use the Android encoder with NO_WRAP.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.util.Base64.getEncoder().encodeToString(image)
        } else {
            android.util.Base64.encodeToString(image, android.util.Base64.NO_WRAP)
        }
    }

    @Throws(IOException::class)
    private fun fileInFolder(folder: File, name: String): File {
        val folderPath = folder.canonicalFile.path
        val target = File(folder, name)
        if (!target.canonicalFile.path.startsWith(folderPath + File.separator)) {
            throw IOException("Invalid file name: $name")
        }
        return target
    }

    /**
     * Opening without append truncates image.jpeg to empty, or creates it. If the images folder
     * does not exist, the open fails and is only logged, and the URI is still built for the
     * missing file.
     */
    fun getUriForFile(context: Context): Uri {
        val imagesFolder = File(context.cacheDir, "images")
        try {
            val fos = FileOutputStream("$imagesFolder/image.jpeg")
            fos.close()
        } catch (select: IOException) {
            select.printStackTrace()
        }
        val newFile = File(imagesFolder, "image.jpeg")
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            newFile
        )
    }

    /**
     * Works in two phases: first it builds a (URI, stream) pair for the target, then it decodes
     * and writes. coroutineScope does not return until the launched job ends, so the caller
     * resumes only after the listeners and notification have run.
     */
    suspend fun saveFile(
        context: Context,
        fileInformation: FileInformation,
        successListener: ((Uri) -> Unit)? = null,
        failListener: ((e: Exception) -> Unit)? = null,
        sendResultNotification: Boolean = true,
        notificationMessageData: NotificationMessageData? = null
    ) {
        coroutineScope {
            launch(Dispatchers.IO) {
                val opt = try {
                    // On Q and later, a row is inserted into the Downloads collection;
                    // saveLocation becomes the relative folder, and MediaStore picks the final
                    // file name from DISPLAY_NAME.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileInformation.fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, fileInformation.contentType)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, fileInformation.saveLocation)
                        }
                        val uri =
                            context.contentResolver.insert(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                contentValues
                            ) ?: throw IOException("Could not create download entry")

                        uri?.let {
                            Pair(it, context.contentResolver.openOutputStream(it)
                                ?: throw IOException("Could not open download entry"))
                        }
                    } else {
                        // Before Q, the file goes directly into Download under the external
                        // storage root, and the folder is created first if it is missing.
                        val downloadsDir = Environment.getExternalStorageDirectory().absolutePath +
                                "/Download"

                        var dwnDir = File(downloadsDir)
                        if (!dwnDir.exists()) {
                            dwnDir.mkdirs()
                        }

                        // A fileName that resolves outside Download throws IOException here and
                        // goes to the failure path, before any file is opened.
                        dwnDir = fileInFolder(File(downloadsDir), fileInformation.fileName)
                        // The pre-Q URI comes from the FileProvider, so the provider paths must
                        // cover this external folder; if they don't, the thrown
                        // IllegalArgumentException is reported as a failure.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            dwnDir
                        )
                        Pair(uri,
                            FileOutputStream(dwnDir)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Listeners and notifications run on the main thread. Missing notification
                    // data falls back to empty strings and icon 0.
                    withContext(Dispatchers.Main) {
                        failListener?.invoke(e)
                        if (sendResultNotification) {
                            downloadNotificationManager.sendDownloadFailedNotification(
                                notificationMessageData?.failContentTitle ?: "",
                                notificationMessageData?.failContentText ?: "",
                                notificationMessageData?.smallIcon ?: 0
                            )
                        }
                    }
                    // This returns only from the launched coroutine, so no write is attempted.
                    return@launch
                }

                // A stream that could not be opened was already reported as a failure above.
                val stream = opt?.second ?: return@launch

                try {
                    // Base64.DEFAULT decoding accepts line breaks in the input; malformed Base64
                    // throws IllegalArgumentException and is handled by the catch below.
                    stream.write(
                        Base64.decode(fileInformation.base64Data, Base64.DEFAULT)
                    )
                    withContext(Dispatchers.Main) {
                        // Success is reported only when a URI exists; the URI is passed to both
                        // the listener and the notification.
                        opt.first?.let {
                            successListener?.invoke(it)
                            if (sendResultNotification) {
                                downloadNotificationManager.sendDownloadSuccessNotification(
                                    it,
                                    notificationMessageData?.successContentTitle ?: "",
                                    notificationMessageData?.successContentText ?: "",
                                    notificationMessageData?.smallIcon ?: 0
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        failListener?.invoke(e)
                        if (sendResultNotification) {
                            downloadNotificationManager.sendDownloadFailedNotification(
                                notificationMessageData?.failContentTitle ?: "",
                                notificationMessageData?.failContentText ?: "",
                                notificationMessageData?.smallIcon ?: 0
                            )
                        }
                    }
                } finally {
                    // Runs after either the success path or the failure path, so the stream is
                    // closed whether the write succeeded or threw.
                    stream.flush()
                    stream.close()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun saveImageToStorage(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        successListener: () -> Unit,
        failListener: (e: Exception) -> Unit
    ) {
        var stream: OutputStream? = null
        val contentResolver = context.contentResolver
        // On Q and later, the image goes into the Pictures collection with the name as given;
        // before Q, ".jpg" is appended and the file lands in Screenshots under the external
        // storage root.
        stream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, KEY_JPG)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            }

            val uri =
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )

            // If insert or openOutputStream returns null, stream stays null, and stream!! below
            // throws inside the try, so failListener receives it.
            uri?.let {
                contentResolver.openOutputStream(it)
            }
        } else {
            val screenShotsDirectory =  Environment.getExternalStorageDirectory().absolutePath + "/Screenshots"
            val screenShotsFolder = File(screenShotsDirectory)
            if (!screenShotsFolder.exists()) {
                screenShotsFolder.mkdirs()
            }

            FileOutputStream(fileInFolder(screenShotsFolder, "$fileName.jpg"))
        }
        try {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream!!
            )

            successListener.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            failListener.invoke(e)
        } finally {
            stream?.close()
        }
    }

    /**
     * Writes the decoded data to cache/files/fileName, then offers it through ACTION_SEND without
     * a chooser. Any failure, in opening, writing or starting the activity, is shown as a toast
     * with failMessage.
     */
    suspend fun shareDownloadedFile(
        context: Context,
        fileInformation: FileInformation,
        failMessage: String
    ) {
        coroutineScope {
            launch(Dispatchers.IO) {
                var stream: OutputStream? = null
                val filesFolder = File(context.cacheDir, "files")
                try {
                    if (!filesFolder.exists()) {
                        filesFolder.mkdirs()
                    }

                    // The validated path is opened here; the same folder and name are joined again
                    // below to build the URI.
                    val filePath = fileInFolder(filesFolder, fileInformation.fileName)
                    stream = FileOutputStream(filePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                try {
                    stream.write(
                        Base64.decode(fileInformation.base64Data, Base64.DEFAULT)
                    )
                    withContext(Dispatchers.Main) {
                        val filePath = File(filesFolder, fileInformation.fileName)
                        val contentUri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            filePath
                        )


                        // Assigning type after setDataAndType clears the data URI, because
                        // Intent.setType does that. The file therefore reaches the receiver
                        // through EXTRA_STREAM, typed with fileInformation.contentType, and the
                        // read grant lets that app open the cache file through the provider.
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            setDataAndType(
                                contentUri, context.contentResolver.getType(
                                    contentUri
                                )
                            )
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                            type = fileInformation.contentType
                        }.also {
                            context.startActivity(
                                it
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show()
                    }
                } finally {
                    // Runs on both the success path and the failure path.
                    stream.flush()
                    stream.close()
                }
            }
        }
    }

    /**
     * The provider authority is built from appID rather than context.packageName, so appID must
     * match the declared FileProvider. The intent shares whatever was last written to image.jpeg,
     * shown through a chooser.
     */
    fun shareImage(appID: String, chooserTitle: String, context: Context) {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // Opening and closing the stream creates image.jpeg if missing, keeping any saved
            // content, before its URI is built. If the folder is missing, the error is only logged.
            val fos = FileOutputStream("$imagesFolder/image.jpeg", true)
            fos.close()
        } catch (select: IOException) {
            select.printStackTrace()
        }


        val newFile = File(imagesFolder, "image.jpeg")
        uri = FileProvider.getUriForFile(
            context,
            "$appID.fileprovider",
            newFile
        )

        uri?.let {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Temp permissions for sharing image
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(it, context.contentResolver.getType(it))
                putExtra(Intent.EXTRA_STREAM, it)
                // As in shareDownloadedFile, setting type here clears the data set above, so the
                // image is passed only as EXTRA_STREAM.
                type = KEY_JPG
            }

            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    chooserTitle
                )
            )
        }
    }

    /**
     * A null chooserTitle is passed through to createChooser, which accepts it.
     */
    fun shareText(context: Context, text: String, chooserTitle: String? = null) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        context.startActivity(
            Intent.createChooser(
                shareIntent,
                chooserTitle
            )
        )
    }


    /**
     * The bitmap takes the view's current size, so the view must already be laid out; a zero width
     * or height makes createBitmap throw. drawColor is a color resource ID, painted first so that
     * transparent parts of the view show that background.
     */
    fun takeScreenShot(context: Context, view: View, drawColor: Int): Bitmap {
        val bmp = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bmp)
        canvas.drawColor(ContextCompat.getColor(context, drawColor))
        view.draw(canvas)

        return bmp
    }
}
