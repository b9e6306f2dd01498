package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The QR account or ticket to deactivate; qrData is the Base64 QR image.
 */
@Parcelize
data class DeactivateModel(
    val id: String,
    val customerName: String,
    val iban: String,
    val currency: String,
    val qrData: String
) : Parcelable
