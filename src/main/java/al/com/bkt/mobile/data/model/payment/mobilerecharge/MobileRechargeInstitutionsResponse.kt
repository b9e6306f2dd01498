/*
 * Mobile top-up operators and the customer's last subscription recharges; both lists are empty by
 * default.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargeInstitutionsResponse(
    val institutions: List<TopUpInstitution> = listOf(),
    val lastSubscriptionsRecharges: List<SubscriptionRecharge> = listOf()
)
