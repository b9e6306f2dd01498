/*
 * Holds the data for a traffic fine payment review, namely the fine details, the chosen tax
 * account, a date string, an optional description and an amount, as a Parcelable so it can travel
 * between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo

import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinePaymentReviewItem(
    val details: FineDetails,
    val selectedAccount: TaxAccount,
    val date: String,
    val description: String?,
    val amount: Amount,
) : Parcelable
