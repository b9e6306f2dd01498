package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tax declaration as shown: details are the full label/value rows, listItemDetails the short
 * set shown in the bills list.
 */
@Parcelize
data class AtkPaymentDetail(
    val address: String,
    val code: Int,
    val contactName: String,
    val customerName: String,
    val declarationType: Int,
    val fiscalNo: String,
    val formNo: Int,
    val month: Int,
    val paymentStatus: String,
    val period: String,
    val phoneNo: String,
    val uniref: String,
    val year: Int,
    val institutionImageSmall: String,
    val institutionName: String,
    val details: List<Pair<String, String>>,
    val listItemDetails: List<Pair<String, String>>
) : Parcelable
