package al.com.bkt.mobile.data.model.prelogin

/**
 * points is an encoded polyline, decoded with GMapsUtil.decodePoly.
 */
data class DirectionsPolyline(
    val points: String?
)
