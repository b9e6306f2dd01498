package al.com.bkt.mobile.data.model.overdraft.application

/**
 * applicationDate uses the default date format without time.
 */
data class OverdraftApplicationDetailResponse(
    val caseId: String?,
    val imagePath: String?,
    val status: String?,
    val statusDescription: String?,
    val statusOfProvider: String?,
    val requestedOverdraftLimit: Double?,
    val overdraftCurrency: String?,
    val applicationDate: String?
)
