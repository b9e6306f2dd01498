/*
 * The ways of elevating the token that the gateway offers, each with its order.
 */
package al.com.bkt.mobile.data.model.tokenelevation

data class TokenElevationStatusResponse(
    val tokenElevationOrders: List<TokenElevationOrder>
)
