package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The overdraft product's descriptions for the landing screen.
 */
data class GeneralInformationResponse(
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val interestAndCommisions: String? = null
)
