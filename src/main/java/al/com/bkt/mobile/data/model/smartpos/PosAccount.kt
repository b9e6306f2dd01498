package al.com.bkt.mobile.data.model.smartpos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A smart POS of the company: qr is its fixed code, additionalData holds e.g. "businessName".
 */
@Parcelize
data class PosAccount(
    val id: String,
    val clientIdentifier: String?,
    val maskedIban: String,
    val currency: String?,
    val qr: String?,
    val createdOn: String?,
    val additionalData: Map<String, String>
) : Parcelable
