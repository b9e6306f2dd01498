/*
 * Returns the transaction number of a paid invoice, or null if absent.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class FiscalizationPaymentExecuteResponse(
    val transactionNumber: String?
)
