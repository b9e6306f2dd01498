package al.com.bkt.mobile.data.model.termsconditions

/**
 * A filled-in terms and conditions document: content in base64 and its file name.
 */
data class TermsAndConditionsResponse(
    val content: String,
    val name: String?
)
