/*
 * Holds the two required screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "selectedCurrency" and "flow_mode". Each direction checks at run
 * time whether Currency and FlowMode are Parcelable or Serializable to choose the storage call,
 * and throws UnsupportedOperationException if neither holds. Reading back throws
 * IllegalArgumentException when a key is absent or holds null, so a built instance always carries
 * both values. Writers and readers must use identical key strings.
 */
package al.com.bkt.mobile.ui.account.noaccount

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.model.base.Currency
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null; equality and copy come from the data class and compare the
 * currency and the flow mode.
 */
data class NoAccountFragmentArgs(
    val selectedCurrency: Currency,
    val flowMode: FlowMode
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type implementing both is stored with
     * putParcelable; both fields follow the same order.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putParcelable("selectedCurrency", this.selectedCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putSerializable("selectedCurrency", this.selectedCurrency as Serializable)
        } else {
            throw UnsupportedOperationException(Currency::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is "flow_mode", not the property name, so every reader of this bundle must use
        // that exact spelling.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flow_mode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(FlowMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using set with the same keys and the same type
     * checks, so fromSavedStateHandle can rebuild an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("selectedCurrency", this.selectedCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("selectedCurrency", this.selectedCurrency as Serializable)
        } else {
            throw UnsupportedOperationException(Currency::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flow_mode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(FlowMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoAccountFragmentArgs {
            // Sets the class loader before any read, so that Parcelable values in the bundle can
            // be resolved against this app's classes.
            bundle.classLoader = NoAccountFragmentArgs::class.java.classLoader
            val __selectedCurrency : Currency?
            if (bundle.containsKey("selectedCurrency")) {
                // Unlike the writers, the reader accepts either interface in a single check, then
                // reads with the untyped get and casts the result.
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                    Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // The cast to Currency? throws ClassCastException if the key holds a value of
                    // some other type.
                    __selectedCurrency = bundle.get("selectedCurrency") as Currency?
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with a different message.
                if (__selectedCurrency == null) {
                    throw IllegalArgumentException("Argument \"selectedCurrency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCurrency\" is missing and does not have an android:defaultValue")
            }
            val __flowMode : FlowMode?
            if (bundle.containsKey("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = bundle.get("flow_mode") as FlowMode?
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowMode == null) {
                    throw IllegalArgumentException(
                        "Argument \"flow_mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that could leave
            // them null throws before this point.
            return NoAccountFragmentArgs(__selectedCurrency, __flowMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoAccountFragmentArgs {
            val __selectedCurrency : Currency?
            if (savedStateHandle.contains("selectedCurrency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                    Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    __selectedCurrency = savedStateHandle.get<Currency?>("selectedCurrency")
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedCurrency == null) {
                    throw IllegalArgumentException("Argument \"selectedCurrency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCurrency\" is missing and does not have an android:defaultValue")
            }
            // flow_mode is read only after selectedCurrency has succeeded, so a handle missing
            // both keys reports the currency first.
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = savedStateHandle.get<FlowMode?>("flow_mode")
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowMode == null) {
                    throw IllegalArgumentException("Argument \"flow_mode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            return NoAccountFragmentArgs(__selectedCurrency, __flowMode)
        }
    }
}
