package al.com.bkt.mobile.data.model.customerclaims

/**
 * A message of a claim's conversation: bank tells whether the bank wrote it (feedbackEntity names the
 * writer).
 */
data class Communication(
    val bank: Boolean,
    val feedbackEntity: String?,
    val text: String?
)
