package al.com.bkt.mobile.data.model.overdraft.application

/**
 * caseId identifies the new overdraft application.
 */
data class OverdraftApplicationResponse(
    val caseId: String? = null
)
