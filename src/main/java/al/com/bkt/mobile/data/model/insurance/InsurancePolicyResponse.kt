package al.com.bkt.mobile.data.model.insurance

/**
 * The policy document: content is base64 of a file of contentType.
 */
data class InsurancePolicyResponse(
    val contentType: String,
    val content: String
)
