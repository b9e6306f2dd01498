/*
 * Parcelable bundle of what a giro payment review shows: payment details, debit account, date,
 * optional description, amount and the overdraft choice, so it can pass between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiroPaymentReviewItem(
    val details: GiroPaymentDetail,
    val selectedAccount: Account,
    val date: String,
    val description: String?,
    val amount: Amount,
    val useOverdraft: Boolean) : Parcelable
