/*
 * The caseId of the new claim, which names it in later feedback requests.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CreateCustomerClaimResponse(
    val caseId: String
)
