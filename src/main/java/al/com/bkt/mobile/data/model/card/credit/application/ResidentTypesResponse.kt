/*
 * Wraps resident-type choices as a non-nullable list of CustomerFieldData entries.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class ResidentTypesResponse(
    val residentTypes: List<CustomerFieldData>,
)
