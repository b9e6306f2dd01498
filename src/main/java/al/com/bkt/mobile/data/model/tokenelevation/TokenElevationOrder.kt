package al.com.bkt.mobile.data.model.tokenelevation

/**
 * One way of elevating the token; lower order is tried first.
 */
data class TokenElevationOrder(
    val order: Int,
    val tokenElevationType: String
)
