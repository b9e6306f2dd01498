package al.com.bkt.mobile.data.model.payment.giro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The giro (payment slip) found by its reference number and the institution it pays.
 */
@Parcelize
data class GiroPaymentDetail(
    val referenceNumber: String,
    val institutionId: String,
    val institutionName: String
) : Parcelable
