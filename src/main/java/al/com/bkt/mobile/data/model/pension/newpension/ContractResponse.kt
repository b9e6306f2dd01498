package al.com.bkt.mobile.data.model.pension.newpension

/**
 * The contract to sign: content is the base64 document, url where it can be opened, name its file name.
 */
data class ContractResponse(
    val url: String?,
    val content: String?,
    val name: String?
)
