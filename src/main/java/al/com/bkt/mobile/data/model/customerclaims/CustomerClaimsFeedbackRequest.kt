package al.com.bkt.mobile.data.model.customerclaims

/**
 * A message the customer adds to the conversation of claim caseId.
 */
data class CustomerClaimsFeedbackRequest(
    val caseId: String,
    val feedback: String
)
