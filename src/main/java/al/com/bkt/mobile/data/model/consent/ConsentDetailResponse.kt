/*
 * Carries a subset of Consent's fields, all nullable, reusing ConsentDetailInfo.
 */
package al.com.bkt.mobile.data.model.consent

data class ConsentDetailResponse(
    val content: String?,
    val status: String?,
    val categoryName: String?,
    val details: List<ConsentDetailInfo>?
)
