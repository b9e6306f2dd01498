/*
 * The rejection types to choose from; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.profile.business

data class RejectionTypeResponse(
    val rejectionTypes: List<RejectionType> = listOf()
)
