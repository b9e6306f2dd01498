/*
 * A top-up institution, used for mobile and pay-TV recharges; every field but the id and name may
 * be null.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class TopUpInstitution(
    val institutionId: String,
    val institutionName: String,
    val institutionImagePath: String?,
    val prefix: String?,
    val country: String?,
    val response: String?,
    val responseData: String?,
    val extraField: String?
)
