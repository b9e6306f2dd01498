/*
 * Recharges mobileNumber at an institution with productCode, paying amount in currency from
 * srcNumber at srcBranch; contractId may be null.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

data class ExecuteTopUpRequest(
    val institutionId: String,
    val institutionName: String,
    val mobileNumber: String,
    val srcBranch: String,
    val srcNumber: String,
    val amount: Double,
    val currency: String,
    val channel: String,
    val contractId: String?,
    val offer: Boolean,
    val productCode: String
)
