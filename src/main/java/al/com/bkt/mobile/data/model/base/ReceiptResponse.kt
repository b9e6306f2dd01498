package al.com.bkt.mobile.data.model.base

/**
 * A receipt document: name is its file name and content the PDF as Base64.
 */
data class ReceiptResponse(
    val name: String,
    val content: String
)
