/*
 * Gives the fixed English text "Yes" for true and "No" for false.
 */
package al.com.bkt.mobile.framework.extension

fun Boolean.toYesNoString(): String = if (this) "Yes" else "No"
