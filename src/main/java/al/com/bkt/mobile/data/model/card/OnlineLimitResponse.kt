/*
 * Holds one non-null integer ratio for the online limit.
 */
package al.com.bkt.mobile.data.model.card

data class OnlineLimitResponse(
    val onlineLimitRatio: Int
)
