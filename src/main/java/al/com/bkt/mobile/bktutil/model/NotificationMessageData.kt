package al.com.bkt.mobile.bktutil.model

import androidx.annotation.DrawableRes

/**
 * The texts of the notifications shown while a file downloads, when it is saved and when it fails.
 */
data class NotificationMessageData(
    val loadingContentTitle: String,
    val loadingContentText: String,
    val successContentTitle: String,
    val successContentText: String,
    val failContentTitle: String,
    val failContentText: String,
    @DrawableRes val smallIcon: Int
)
