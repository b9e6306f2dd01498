/*
 * Bundles a transfer's beneficiary, source account, fee, amount, date and optional purpose and
 * classification values into one Parcelable value; the credited total is derived at construction,
 * while currency and debit total remain settable afterwards.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferReviewItem(
        val beneficiary: BeneficiaryItem,
        val selectedAccount: Account,
        val fee: Double,
        val transferAmount: Double,
        var totalCreditedAmount: Double = 0.0,
        val transferDate: String,
        val transferDetail: String? = null,
        var selectedCurrency: Currency? = null,
        val transferPurpose: KeyValue? = null,
        val transferPurposeSubCategory: KeyValue? = null,
        val customerClassification: KeyValue? = null,
        val classificationBeneficiaryInformation: KeyValue? = null,
        var totalDebitAmount: Amount? = null
) : Parcelable {
    /**
     * Example: fee 2.5 and transferAmount 100.0 give 102.5. Because copy() also runs this block,
     * copy(totalCreditedAmount = x) is overwritten the same way.
     */
    init {
        // The passed total is ignored; it is always derived from the fee and the transfer amount
        totalCreditedAmount = fee + transferAmount
    }
}
