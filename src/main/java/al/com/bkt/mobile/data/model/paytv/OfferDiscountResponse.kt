package al.com.bkt.mobile.data.model.paytv

/**
 * status "200" means the lookup succeeded; amount is then the discounted price when hasDiscount.
 */
data class OfferDiscountResponse(
    val status: String,
    val hasDiscount: Boolean,
    val amount: Double?
)
