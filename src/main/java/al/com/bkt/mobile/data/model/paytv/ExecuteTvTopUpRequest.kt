/*
 * Request body for a TV top-up from account srcNumber at srcBranch; contractId may be null, while
 * contractNumber is non-null.
 */
package al.com.bkt.mobile.data.model.paytv

data class ExecuteTvTopUpRequest(
    val institutionId: String,
    val institutionName: String,
    val mobileNumber: String,
    val srcBranch: String,
    val srcNumber: String,
    val amount: Double,
    val currency: String,
    val channel: String,
    val notificationEnabled: Boolean,
    val productCode: String,
    val contractId: String?,
    val contractNumber: String
)
