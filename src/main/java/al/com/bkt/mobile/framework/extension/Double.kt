/*
 * Turns a null Double into 0.0 and leaves any other value unchanged.
 */
package al.com.bkt.mobile.framework.extension

fun Double?.orZero(): Double = this ?: 0.0
