/*
 * Carries the customer number and flow mode handed to the card types screen, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "customerNumber" and "flowMode". The
 * writers store flowMode as Parcelable or Serializable, depending on which interface FlowMode
 * implements. The readers take it back from the same key. Both readers fall back to
 * FlowMode.REGISTER when flowMode is absent, and throw IllegalArgumentException when
 * customerNumber is missing or null.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments received by [CardTypesFragment] through Navigation
 */
data class CardTypesFragmentArgs(
    val customerNumber: String,

    val flowMode: FlowMode = FlowMode.REGISTER,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored as
        // Parcelable; if FlowMode implements neither, no flowMode entry is written and fromBundle
        // later yields REGISTER.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("customerNumber", this.customerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTypesFragmentArgs {
            // Set before any get so that a Parcelable flowMode is unmarshalled with the class
            // loader that knows this app's classes.
            bundle.classLoader = CardTypesFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // A key present with a null value is rejected rather than replaced by the
                    // default; only an absent key yields REGISTER.
                    __flowMode = bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            // Checked after flowMode, so a bundle with a null flowMode fails on that first even if
            // customerNumber is also missing.
            if (!bundle.containsKey("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = bundle.getString("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
            }
            return CardTypesFragmentArgs(__customerNumber, __flowMode)
        }

        /**
         * Follows the same rules as fromBundle: an absent flowMode gives REGISTER, while a null
         * flowMode or a missing or null customerNumber throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardTypesFragmentArgs {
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
                __flowMode = FlowMode.REGISTER
            }
            if (!savedStateHandle.contains("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = savedStateHandle.get<String?>("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
            }
            return CardTypesFragmentArgs(__customerNumber, __flowMode)
        }
    }
}
