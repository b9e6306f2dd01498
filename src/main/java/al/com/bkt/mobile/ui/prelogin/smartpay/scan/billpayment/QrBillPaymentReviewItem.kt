package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the bill confirmation step shows and pays: the scanned bill, the paying account, the
 * payment date, the customer's description and whether the flow began in the SmartPay menu.
 */
@Parcelize
data class QrBillPaymentReviewItem(
    val details: QrScanDetails,
    val selectedAccount: QrGenerateAccount,
    val date: String,
    val description: String?,
    val overdraftUsed: Boolean,
    val fromSmartPayMenu: Boolean = false
) : Parcelable
