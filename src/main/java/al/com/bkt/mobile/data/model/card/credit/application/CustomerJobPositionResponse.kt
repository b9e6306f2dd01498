/*
 * Holds the job position list as code and name pairs.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CustomerJobPositionResponse(
    val jobPositionList: List<CustomerFieldData>
)
