/*
 * Pay-TV top-up providers and the customer's last subscription recharges, built from the same
 * types as mobile recharges; both lists are empty by default.
 */
package al.com.bkt.mobile.data.model.payment.tvrecharge

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.data.model.payment.mobilerecharge.TopUpInstitution

data class TvRechargeInstitutionsResponse(
    val institutions: List<TopUpInstitution> = listOf(),
    val lastSubscriptionsRecharges: List<SubscriptionRecharge> = listOf()
)
