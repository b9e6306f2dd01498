package al.com.bkt.mobile.data.model.customerclaims

/**
 * requestType is the claim category code.
 */
data class CreateCustomerClaimRequest(
    val requestType: String,
    val description: String
)
