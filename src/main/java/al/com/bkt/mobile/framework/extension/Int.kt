package al.com.bkt.mobile.framework.extension

fun Int?.orZero(): Int = this ?: 0

/**
 * A negative index (nothing found) becomes the first position.
 */
fun Int.takeZeroIfMinus(): Int = if (this < 0) 0 else this
