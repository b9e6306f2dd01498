/*
 * Holds the details of one event from a response, each field nullable so any may be absent,
 * including the lists of specifications and consents.
 */
package al.com.bkt.mobile.data.model.consent

data class EventDetailResponse(
    val id: String?,
    val sourceExternalId: String?,
    val type: String?,
    val status: String?,
    val createdDate: String?,
    val lastActionDate: String?,
    val activity: String?,
    val specifications: List<SpecificationInfo>?,
    val consents: List<Consent>?,

    val productName: String?,
    val comment: String?,
    val commentRequireType: String?,
    val icon: String?

)
