/*
 * Parcelable set of content and display options for a document: a URL or inline data, an optional
 * base64 payload with its charset and MIME type, and flags for sharing, saving, agreement and
 * forced reading.
 */
package al.com.bkt.mobile.data.model.profile.termsconditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only url and data lack defaults; otherwise share, save, agreement and forced reading start off,
 * the revisit date shows, and the charset is the name "UTF-8".
 */
@Parcelize
data class TermsConditionsData(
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
): Parcelable
