/*
 * Wraps a required list of CustomerFieldData entries with no default.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CivilStatusesResponse(
    val civilStatuses: List<CustomerFieldData>
)
