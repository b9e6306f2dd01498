/*
 * Carries the smart FNP screen's three navigation arguments (flow mode, remember flag and
 * temporary password) and converts them to and from a Bundle or a SavedStateHandle. Each writer
 * stores every field under a key named after it. Each reader uses the constructor defaults (LOGIN,
 * false, "") when a key is absent, rejects a stored null flowMode, and otherwise passes values
 * through unchanged. Whether flowMode is stored as Parcelable or Serializable is decided at
 * runtime by checking which interface FlowMode implements.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.ui.FlowMode

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The defaults apply only to absent keys. A tempPass key that is present with a null value yields
 * null, not "".
 */
data class SmartFnpFragmentArgs(
    val flowMode: FlowMode = FlowMode.LOGIN,
    val remember: Boolean = false,
    val tempPass: String? = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If FlowMode implements neither interface, no flowMode entry is written, and a reader
        // would then fall back to LOGIN.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        // A null tempPass is stored as a null entry, so the key still counts as present when read
        // back.
        result.putString("tempPass", this.tempPass)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("remember", this.remember)
        result.set("tempPass", this.tempPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartFnpFragmentArgs {
            // Lets Parcelable entries be rebuilt with this module's classes when the bundle is
            // unparcelled.
            bundle.setClassLoader(SmartFnpFragmentArgs::class.java.classLoader)
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // A key that is present but mapped to null throws rather than falling back to
                    // LOGIN.
                    __flowMode = bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key exists, so an unsupported FlowMode still reads
                    // fine from a bundle without "flowMode".
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.LOGIN
            }
            val __remember : Boolean
            if (bundle.containsKey("remember")) {
                // Bundle.getBoolean returns false for a null or non-boolean entry, so this path
                // never throws.
                __remember = bundle.getBoolean("remember")
            } else {
                __remember = false
            }
            val __tempPass : String?
            if (bundle.containsKey("tempPass")) {
                // Example: a bundle with "tempPass" mapped to null yields tempPass = null, while a
                // bundle without the key yields "".
                __tempPass = bundle.getString("tempPass")
            } else {
                __tempPass = ""
            }
            return SmartFnpFragmentArgs(__flowMode, __remember, __tempPass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartFnpFragmentArgs {
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.LOGIN
            }
            val __remember : Boolean?
            if (savedStateHandle.contains("remember")) {
                // Unlike the Bundle path, a stored null here is rejected with an exception instead
                // of reading as false.
                __remember = savedStateHandle.get<Boolean>("remember")
                if (__remember == null) {
                    throw IllegalArgumentException("Argument \"remember\" of type boolean does not support null values")
                }
            } else {
                __remember = false
            }
            val __tempPass : String?
            if (savedStateHandle.contains("tempPass")) {
                __tempPass = savedStateHandle.get<String?>("tempPass")
            } else {
                __tempPass = ""
            }
            // Both checks above ensure that __flowMode and __remember are non-null here, so the
            // constructor accepts them.
            return SmartFnpFragmentArgs(__flowMode, __remember, __tempPass)
        }
    }
}
