/*
 * Reads a typed value from an optional Bundle, giving null when the bundle or key is missing or
 * the type is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T> getArgs(arguments: Bundle?, key: String): T? {
    val value = arguments?.takeIf { it.containsKey(key) } ?: return null
    val type = T::class.java
    return when (Parcelable::class.java.isAssignableFrom(type) || Serializable::class.java.isAssignableFrom(type)) {
        true -> value.get(key) as T
        false -> null
    }
}
