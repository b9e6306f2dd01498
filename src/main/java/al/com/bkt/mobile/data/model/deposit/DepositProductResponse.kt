/*
 * Holds the deposit products the server lists, with an empty default.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositProductResponse(
    val products: List<DepositProductItem> = listOf()
)
