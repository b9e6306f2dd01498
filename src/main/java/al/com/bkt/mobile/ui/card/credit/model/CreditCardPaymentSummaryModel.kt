/*
 * Parcelable record of the paying account, selected card, amount and payment date, so it can
 * travel in intents or bundles. paymentDate is plain text with no format checked here.
 */
package al.com.bkt.mobile.ui.card.credit.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardPaymentSummaryModel(
    val account: Account,
    val card: SelectedCreditCardData,
    val amount: Amount,
    val paymentDate: String
): Parcelable
