package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlin.Pair
import kotlinx.parcelize.Parcelize

/**
 * What the e-invoice summary shows and sends to execute the payment; showDebitAmountAndRate is
 * true when the account's currency differs from the invoice's.
 */
@Parcelize
data class EInvoiceSummaryModel(
    val userName: String,
    val userImageUrl: String,
    val infoList: List<Pair<String, String>>,
    val iban: String,
    val account: AccountModel,
    val amount: Amount,
    val description: String,
    val date: String,
    val accountNumber: String,
    val useOverdraft: Boolean,
    val accountCurrency: String,
    val sellerNipt: String,
    val eInvoiceAmount: Double,
    val eInvoiceCurrency: String,
    val eInvoiceFic: String,
    val accountBranch: String,
    val sellerName: String,
    val eInvoiceDateTime: String,
    val creditAmount: String,
    val debitAmount: String,
    val exchangeRate: Double,
    val showDebitAmountAndRate: Boolean
) : Parcelable
