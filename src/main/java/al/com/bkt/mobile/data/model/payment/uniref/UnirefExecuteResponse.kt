/*
 * Result of a uniref payment, holding only the referenceNumber string.
 */
package al.com.bkt.mobile.data.model.payment.uniref

data class UnirefExecuteResponse(
    val referenceNumber: String
)
