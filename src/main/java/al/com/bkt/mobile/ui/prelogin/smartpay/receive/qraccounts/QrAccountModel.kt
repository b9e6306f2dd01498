/*
 * Carries one QR account's data, with nullable icon URLs, as a Parcelable value that can be passed
 * through a Bundle; only description can be reassigned.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrAccountModel(
    val id: String,
    val qr: String,
    val iban: String,
    var description: String,
    val currency: String,
    val additionalData: String,
    val createdOn: String,
    val relativeCreatedTime: String,
    val customerName: String,
    val title: String,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?,
) : Parcelable
