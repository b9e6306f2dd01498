package al.com.bkt.mobile.common.documentviewer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the document viewer opens: a url, plain data, or base64data (decoded with charset unless
 * decodeData is false). agreementNeeded and forceRead make the user accept after reading to the
 * end; actionShare and actionSave show the share and save buttons.
 */
@Parcelize
data class DocumentViewerData(
    val url: String?,
    val data: String?,
    val agreementNeeded: Boolean = false,
    val lastRevisitDateVisible: Boolean = true,
    val lastRevisitDateText: String = "",
    val base64data: String? = null,
    val charset: String = Charsets.UTF_8.name(),
    val fileName: String = "",
    val actionShare: Boolean = false,
    val actionSave: Boolean = false,
    val btnTitle: String? = null,
    val mimeType: String? = null,
    val decodeData: Boolean = true,
    val title: String? = null,
    val forceRead: Boolean = false
) : Parcelable
