package al.com.bkt.mobile.ui.loan.nextpayments

/**
 * Holds one upcoming loan installment's amounts, display-ready payment date and currency.
 */
data class LoanNextPaymentModel(
    val totalInstallment: Double,
    val paymentAmount: Double,
    val principal: Double,
    val interest: Double,
    val paymentDate: String,
    var currency: String
)
