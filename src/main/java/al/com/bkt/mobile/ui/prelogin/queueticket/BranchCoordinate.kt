package al.com.bkt.mobile.ui.prelogin.queueticket

/**
 * Position of the selected branch, the destination of the directions.
 */
data class BranchCoordinate(
    val lat: Double,
    val lon: Double
)
