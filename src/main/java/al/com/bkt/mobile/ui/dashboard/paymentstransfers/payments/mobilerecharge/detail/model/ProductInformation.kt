package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is being bought: a fixed-amount product (isOffer false) or an offer package.
 */
@Parcelize
data class ProductInformation(
    val code: String,
    val isOffer: Boolean,
    val offerName: String,
    val amount: Double,
    val currency: String
) : Parcelable
