/*
 * Null-safe Boolean checks: null yields false from both isTrue and isFalse.
 */
package al.com.bkt.mobile.bktutil.extensions

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this == false
