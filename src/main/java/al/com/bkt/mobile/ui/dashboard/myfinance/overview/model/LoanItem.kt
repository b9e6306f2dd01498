/*
 * Defines the loan row model for the overview's loan group, with every field nullable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.graphics.drawable.Drawable

/**
 * The 7001 passed up is this row's viewType, distinct from LoanLoadingView's 10003.
 */
data class LoanItem(
    val name: String?,
    val icon: Drawable?,
    val paymentName: String?,
    val nextPaymentDate: String?,
    val amount: Amount?,
    val referenceNumber: String?,
    val outStandingAmount: Amount?,
    val nextPaymentAmount: Amount?,
    val accountNumber: String?,
    val unpaidAmount: Amount?
) : OverviewLoan(7001)
