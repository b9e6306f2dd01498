/*
 * Holds the packages an institution offers, with an empty list by default.
 */
package al.com.bkt.mobile.data.model.mobile

data class MobileRechargeOffer(
    val offers: List<Offer> = listOf()
)
