/*
 * A parcelable loan summary whose fields may all be null: names, next payment date, reference and
 * account numbers, and Amount values for the total, outstanding, next payment and unpaid sums.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanDetail(
    val name: String?,
    val paymentName: String?,
    val nextPaymentDate: String?,
    val amount: Amount?,
    val referenceNumber: String?,
    val outStandingAmount: Amount?,
    val nextPaymentAmount: Amount?,
    val accountNumber: String?,
    val unpaidAmount: Amount?
) : Parcelable
