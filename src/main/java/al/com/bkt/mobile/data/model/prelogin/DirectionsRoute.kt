package al.com.bkt.mobile.data.model.prelogin

/**
 * overview_polyline keeps the API's JSON key as its name.
 */
data class DirectionsRoute(
    val legs: List<DirectionsLeg>?,
    val overview_polyline: DirectionsPolyline?
)
