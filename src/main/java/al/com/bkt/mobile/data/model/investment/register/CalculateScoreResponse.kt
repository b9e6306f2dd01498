/*
 * Pairs a Float score with a message that may be null.
 */
package al.com.bkt.mobile.data.model.investment.register

data class CalculateScoreResponse(
    val message: String?,
    val score: Float,
)
