/*
 * Holds the e-invoice and seller details as one Parcelable value, and Parcelize generates the
 * parceling code so it can travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import android.os.Parcelable
import kotlin.Pair
import kotlinx.parcelize.Parcelize

@Parcelize
data class EInvoiceDetailDataModel(
    val sellerName: String,
    val sellerNipt: String,
    var sellerIban: String,
    val sellerBankCode: String,
    val sellerBankName: String,
    val einvoiceFic: String,
    val einvoiceDateTime: String,
    val einvoiceCurrency: String,
    val einvoiceAmountText: String,
    val einvoiceAmount: Double,
    val infoList: List<Pair<String, String>>
) : Parcelable
