package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillDTO
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One unpaid bill of a biller, as the unpaid-bills list shows it and as it is passed on (in
 * navigation arguments) to the payment. invoiceDate stays in the bank's format.
 */
@Parcelize
data class UnpaidBill(
    val invoiceNumber: String,
    val invoiceDate: String,
    val invoiceAmount: Double,
    val currency: String,
    val institutionId: String,
    val institutionName: String,
    val institutionImagePath: String?,
    val customerId: String,
    val customerName: String,
    val serviceId: String,
    val isEditable: String?
) : Parcelable

/**
 * The bills of an unpaid-bills response in their order; a missing list gives none.
 */
fun mapUnpaidBillList(bills: List<UnpaidBillDTO>?): List<UnpaidBill> = bills.orEmpty().map {
    UnpaidBill(
        invoiceNumber = it.invoiceNumber,
        invoiceDate = it.invoiceDate,
        invoiceAmount = it.invoiceAmount,
        currency = it.currency,
        institutionId = it.institutionId,
        institutionName = it.institutionName,
        institutionImagePath = it.imagePath,
        customerId = it.customerId,
        customerName = it.customerName,
        serviceId = it.serviceId,
        isEditable = it.isEditable
    )
}
