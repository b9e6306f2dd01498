package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A registered biller (an authorization): billerIdentifier is the authorization id, billerName the
 * customer's name at the institution; the payment days are the institution's payment window.
 */
@Parcelize
data class BillerItem(
    val billerIcon: String,
    val billerName: String,
    val billerIdentifier: String,
    val customerId: String,
    val description: String,
    val type: Int,
    val isAutomatic: Boolean,
    val paymentDate: String,
    val paymentStartDay: Int? = null,
    val paymentEndDay: Int? = null
) : Biller(0), Parcelable
