/*
 * Holds one business's name, code, IBAN and optional unique code as a Parcelable value; isDeleted
 * starts false.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessItem(
    val id: String?,
    var businessName: String,
    var businessCode: String,
    var iban: String,
    var uniqueCode: String?,
    var isDeleted: Boolean = false
) : Parcelable
