/*
 * sent tells whether the customer's message to the claim was accepted.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsFeedbackResponse(
    val sent: Boolean
)
