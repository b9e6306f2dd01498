package al.com.bkt.mobile.data.model.prelogin

/**
 * Answer of the directions API; it is not wrapped in BaseResponse.
 */
data class DirectionsResponse(
    val routes: List<DirectionsRoute>
)
