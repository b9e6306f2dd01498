/*
 * A Parcelable pair of a document's file name and its content string.
 */
package al.com.bkt.mobile.data.document.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val fileName: String,
    val content: String
) : Parcelable
