/*
 * Pays one invoice of a biller from the given account and branch; serviceId and extraDetail may be
 * null, and overdraftUsed says whether the overdraft may fund the debit.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class ExecuteBillPaymentRequest(
    val billerName: String,
    val billerId: String,
    val customerName: String,
    val customerId: String,
    val serviceId: String?,
    val invoiceId: String,
    val invoiceDate: String,
    val amount: Double,
    val currency: String,
    val paymentDate: String,
    val fromAccount: String,
    val branch: String,
    val accountCurrency: String,
    val extraDetail: String?,
    val overdraftUsed: Boolean
)
