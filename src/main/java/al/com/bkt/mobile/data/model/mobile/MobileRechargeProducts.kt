package al.com.bkt.mobile.data.model.mobile

/**
 * The fixed amounts an institution sells as plain recharges.
 */
data class MobileRechargeProducts(
    val products: List<Product> = listOf()
) {
    data class Product(
        val productCode: String,
        val productPrice: Double,
        val productCurrency: String
    )
}
