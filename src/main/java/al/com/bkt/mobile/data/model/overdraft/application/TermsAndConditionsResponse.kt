package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The filled-in contract: content in base64, and its file name.
 */
data class TermsAndConditionsResponse(
    val content: String = "",
    val fileName: String? = null
)
