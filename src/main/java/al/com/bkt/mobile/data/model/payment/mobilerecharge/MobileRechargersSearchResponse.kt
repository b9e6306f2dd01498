/*
 * The past recharges matching the search; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargersSearchResponse(
    val rechargePayments: List<SubscriptionRecharge> = listOf()
)
