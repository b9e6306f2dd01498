package al.com.bkt.mobile.data.model.cardless

/**
 * The validity times (minutes) a withdrawal may be given, smallest first.
 */
data class ValidityTimesResponse(
    val validityTimes: List<Int> = listOf()
)
