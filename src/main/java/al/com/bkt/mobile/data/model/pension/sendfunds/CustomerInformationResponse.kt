package al.com.bkt.mobile.data.model.pension.sendfunds

/**
 * The holder of a pension contract funds are sent to, and the plan.
 */
data class CustomerInformationResponse(
    val firstName: String?,
    val lastName: String?,
    val paymentType: String?,
    val companyName: String?,
    val planName: String?,
    val companyImage: String?
)
