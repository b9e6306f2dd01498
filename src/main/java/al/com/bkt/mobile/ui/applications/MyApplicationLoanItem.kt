package al.com.bkt.mobile.ui.applications

/**
 * A loan application as a card: its image, case id and status code.
 */
data class MyApplicationLoanItem(
    val caseId: String?,
    val imageUrl: String?,
    val statusCode: String?
)
