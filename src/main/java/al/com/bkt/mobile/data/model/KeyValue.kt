package al.com.bkt.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A code with the text shown for it, as the lookup lists (purposes, classifications, transaction
 * types) send it.
 */
@Parcelize
data class KeyValue(
    val code: String,
    val description: String
) : Parcelable
