package al.com.bkt.mobile.data.model.base

/**
 * An amount whose value changes in place, e.g. a split bill share edited by the user.
 */
data class MutableAmount(
    var value: Double,
    val currency: String
)
