package al.com.bkt.mobile.data.receipt.model

/**
 * A receipt ready to show or save: its file name and the PDF as Base64.
 */
data class ReceiptReport(
    val fileName: String,
    val content: String
)
