package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.MerchantImage
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A validated QR as the SmartPay screens use it: type is the QR's kind (a SmartPayQrType name),
 * qrType whether it was scanned as an account or a ticket QR.
 */
@Parcelize
data class QrScanDetails(
    val amount: Amount,
    val fromName: String,
    val fromIban: String,
    val fromCustomerNumber: String,
    val referenceId: String,
    val merchantId: String,
    val type: String,
    val qrType: String,
    val additionalData: List<Pair<String, String>>?,
    val displayData: List<Pair<String, String>>?,
    val items: List<ShoppingItem>?,
    val isSubscribed: Boolean,
    val bktCustomer: Boolean,
    val allowesCustomer: Boolean,
    val merchantImage: MerchantImage? = null
) : Parcelable
