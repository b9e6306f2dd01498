/*
 * Reads latitude and longitude deltas in turn, adds each to a running total and scales the totals
 * down by 1E5 into degrees.
 */
package al.com.bkt.mobile.framework.util

import com.google.android.gms.maps.model.LatLng

object GMapsUtil {

    /**
     * Decodes a route from the Google encoded polyline format into its points.
     */
    fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        fun nextDelta(): Int {
            var shift = 0
            var result = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            // Each character minus 63 gives five data bits and a continuation bit. The lowest
            // result bit carries the sign: "A" (65) gives 2, so the delta is 1, and "@" (64) gives
            // 1, so the delta is -1.
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encoded.length) {
            lat += nextDelta()
            lng += nextDelta()
            poly.add(LatLng(lat / 1E5, lng / 1E5))
        }
        return poly
    }
}
