/*
 * Models a parcelable bill and converts an unpaid-bill DTO into it, filling labelled detail rows,
 * auto-payment state and an UnpaidReason from the DTO's fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillDTO
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillItem(
    val billId: String,
    val billerId: String,
    val billerName: String,
    val billerIcon:String,
    val billAmount: Double,
    val billCurrency: String,
    val otherInfo: List<Pair<String, String>>,
    val autoPaymentEnabled: Boolean,
    val autoPaymentDate: String,
    val customerName: String = "",
    val extraInfo: String="",
    val customerId: String,
    val serviceId: String,
    val invoiceNumber: String,
    val invoiceDate: String,
    val unpaidReasonCode:UnpaidReason?=null,
    var isEditable: String?
) : Parcelable

/**
 * Arguments are positional in BillItem's constructor order, so billId receives invoiceNumber and
 * billerId receives institutionId.
 */
fun UnpaidBillDTO.mapToBill(stringProvider: StringProvider, autoPaymentDay:String) = BillItem(
    invoiceNumber,
    institutionId,
    institutionName,
    imagePath.orEmpty(),
    invoiceAmount,
    currency,
    mutableListOf(
        stringProvider.contractNumber to customerId,
        stringProvider.invoiceNumber to invoiceNumber,
        stringProvider.issueDate to formatStringDate(invoiceDate, DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT.format,  DateFormats.BILL_OUTPUT_FORMAT.format),
        stringProvider.customerName to customerName
    ),
    (paymentDay ?: 0) > 0,
    if ((paymentDay ?: 0) > 0) autoPaymentDay else "",
    customerName,
    info ?: "",
    customerId,
    serviceId,
    invoiceNumber,
    invoiceDate,
    if (unpaidReasonCode == UnpaidReason.AUTOMATIC.code) UnpaidReason.AUTOMATIC
        else if (unpaidReasonCode == UnpaidReason.AUTOMATIC_BLOCKED.code) UnpaidReason.AUTOMATIC_BLOCKED
        else UnpaidReason.MANUAL,
    isEditable,
)
