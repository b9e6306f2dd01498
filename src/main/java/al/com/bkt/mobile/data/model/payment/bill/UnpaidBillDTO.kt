package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * paymentDay is the day of month of an automatic payment; null or 0 when none is set.
 */
@Parcelize
data class UnpaidBillDTO(
    val invoiceNumber: String,
    val invoiceDate: String,
    val invoiceAmount: Double,
    val currency: String,
    val institutionId: String,
    val institutionName: String,
    val imagePath: String?,
    val customerId: String,
    val customerName: String,
    val serviceId: String,
    val paymentDay: Int?,
    val info: String?,
    val unpaidReasonCode: String?,
    val isEditable: String?
) : Parcelable
