/*
 * Holds the profession list as code and name pairs.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CustomerJobProfessionResponse(
    val professionList: List<CustomerFieldData>
)
