/*
 * Converts dashboard Loan data into LoanItem rows, and a LoanItem into LoanDetail. Every monetary
 * field shares the loan's single currency. A field becomes an Amount only when both its value and
 * that currency are present.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Loan
import al.com.bkt.mobile.util.DrawableProvider

/**
 * Row of the overview's loan group; viewType picks the row layout in its adapter.
 */
sealed class OverviewLoan(val viewType: Int)

fun Loan.mapToLoanItem(drawableProvider: DrawableProvider): LoanItem {
    return LoanItem(
        name = description,
        icon = drawableProvider.getOverviewLoanIcon(),
        nextPaymentDate = nextPaymentDate,
        amount = if (amount != null) {
            // A null currency nulls every amount field even when its value is set. For example,
            // amount 500 with no currency yields null.
            currency?.let { Amount(amount.toDouble(), it) }
        } else null,
        paymentName = product,
        referenceNumber = referenceNumber,
        outStandingAmount = if (outstandingAmount != null) {
            currency?.let { Amount(outstandingAmount.toDouble(), it) }
        } else null,
        nextPaymentAmount = if (nextPaymentAmount != null) {
            currency?.let { Amount(nextPaymentAmount.toDouble(), it) }
        } else null,
        accountNumber = accountNumber,
        unpaidAmount = if (totalUnpaidSum != null) {
            // totalUnpaidSum feeds unpaidAmount under the same value-and-currency rule.
            currency?.let { Amount(totalUnpaidSum.toDouble(), it) }
        } else null
    )
}

/**
 * Copies every field except icon.
 */
fun LoanItem.mapToLoanDetail() = LoanDetail(
    name = name,
    paymentName = paymentName,
    nextPaymentDate = nextPaymentDate,
    amount = amount,
    referenceNumber = referenceNumber,
    outStandingAmount = outStandingAmount,
    nextPaymentAmount = nextPaymentAmount,
    accountNumber = accountNumber,
    unpaidAmount = unpaidAmount
)
