/*
 * Converts a LoanInstallment into the next-payment display model by copying its amounts,
 * reformatting its payment date and attaching a currency that the caller supplies.
 */
@file:JvmName("LoanNextPaymentModelKt")

package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.mobile.data.model.loan.LoanInstallment
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats

/**
 * Amounts are copied unchanged. paymentDate goes to formatStringDate with the dotted
 * day-month-year pattern first and the next-payment output pattern second.
 */
fun LoanInstallment.mapToLoanNextPaymentModel(currency: String): LoanNextPaymentModel {
    return LoanNextPaymentModel(
        totalInstallment = this.totalInstallment,
        paymentAmount = this.paymentAmount,
        principal = this.principal,
        interest = this.interest,
        paymentDate = this.paymentDate.formatStringDate(
            DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format,
            DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT.format,
        ),
        currency = currency
    )
}
