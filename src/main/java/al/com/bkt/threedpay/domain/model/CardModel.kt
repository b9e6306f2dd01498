/*
 * A Parcelable card number, expiry month and year, and CVV for a payment.
 */
package al.com.bkt.threedpay.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardModel(
    val cardNo: String,
    val expireMonth: String,
    val expireYear: String,
    val cvv: String,
) : Parcelable
