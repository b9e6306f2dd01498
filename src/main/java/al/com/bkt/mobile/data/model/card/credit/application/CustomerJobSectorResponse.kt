/*
 * Holds the job sector list as code and name pairs.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CustomerJobSectorResponse(
    val jobSectorList: List<CustomerFieldData>
)
