/*
 * Request body for a uniref payment; institutionId and institutionName match the fields of
 * UnirefDetailResponse, and date is plain text.
 */
package al.com.bkt.mobile.data.model.payment.uniref

data class UnirefExecuteRequest(
    val unirefCode: String,
    val institutionId: String,
    val institutionName: String,
    val accountNumber: String,
    val branch: String,
    val currency: String,
    val amount: Double,
    val description: String,
    val date: String
)
