/*
 * Holds a case id and status, both nullable with no defaults.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreateCardApplicationResponse(
    val caseId: String?,
    val caseStatus: String?
)
