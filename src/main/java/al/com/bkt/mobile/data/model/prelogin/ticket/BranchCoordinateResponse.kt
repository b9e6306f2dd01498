/*
 * A branch location as latitude and longitude, both non-null doubles.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class BranchCoordinateResponse(
    val latitude: Double,
    val longitude: Double
)
