package al.com.bkt.mobile.data.model.account

/**
 * A generated report: its file name and its content in base64.
 */
data class ReportResponse(
    val name: String = "",
    val content: String = ""
)
