/*
 * The subscription number a search for past recharges filters on.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargeSearchFilter(
    val subscriptionNumber: String
)
