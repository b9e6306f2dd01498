/*
 * Every field is nullable, so callers must null-check; details nests titled groups of
 * SpecificationInfo entries via ConsentDetailInfo.
 */
package al.com.bkt.mobile.data.model.consent

data class Consent(
    val event: String?,
    val id: String?,
    val type: String?,
    val categoryCode: String?,
    val categoryName: String?,
    val generatedDate: String?,
    val content: String?,
    val requireType: String?,
    val details: List<ConsentDetailInfo>?,
    val status: String?,
    val confirmedDate: String?
)
