/*
 * Carries the PIN screen's four arguments (card type, card number, customer ID and flow mode) and
 * converts them to and from a Bundle or a SavedStateHandle under fixed string keys. toBundle and
 * fromBundle, and toSavedStateHandle and fromSavedStateHandle, are mirror pairs: the keys one
 * writes are the keys the other reads, so renaming a key on one side breaks the round trip. On
 * reading, card type, number and customer ID are required and must be non-null. flowMode may be
 * absent and then falls back to REGISTER.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.ui.FlowMode

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * The readers call this constructor positionally as cardType, cardNumber, customerID, flowMode, so
 * the order of these properties matters.
 */
data class PinFragmentArgs(
    val cardType: String,
    val cardNumber: String,
    val customerID: String,
    val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // flowMode is stored as Parcelable when FlowMode implements it, otherwise as Serializable.
        // If it implements neither, no flowMode key is written, and both readers later resolve it
        // to REGISTER.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("cardType", this.cardType)
        result.putString("cardNumber", this.cardNumber)
        result.putString("customerID", this.customerID)
        return result
    }

    /**
     * Uses the same keys and value handling as toBundle but targets a SavedStateHandle, which
     * holds the objects directly, so reading them back needs no class loader setup.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("cardType", this.cardType)
        result.set("cardNumber", this.cardNumber)
        result.set("customerID", this.customerID)
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "BooleanMethodIsAlwaysInverted")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFragmentArgs {
            // Set before any read so that a Parcelable flowMode can be unmarshalled with this
            // module's classes.
            bundle.setClassLoader(PinFragmentArgs::class.java.classLoader)
            val _arg_flowMode : FlowMode
            // An absent key means the default REGISTER, but a present key holding null is rejected
            // rather than defaulted.
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // Uses the deprecated untyped get, hence the DEPRECATION suppression, and
                    // casts to FlowMode whether the value was stored as Parcelable or
                    // Serializable.
                    _arg_flowMode = bundle.get("flowMode") as FlowMode? ?:
                            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _arg_flowMode = FlowMode.REGISTER
            }
            // Each required string goes through two checks. A missing key and a key mapped to null
            // both end in IllegalArgumentException, which require also throws, so callers see one
            // exception type for every bad input.
            if (!bundle.containsKey("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val _arg_cardType : String?
            _arg_cardType = bundle.getString("cardType")?:
                            throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
            require (bundle.containsKey("cardNumber")) {
                "Required argument \"cardNumber\" is missing and does not have an android:defaultValue"
            }
            val _arg_cardNumber : String?
            _arg_cardNumber = bundle.getString("cardNumber")?:
                            throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("customerID")) {
                throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
            } else {
                // customerID is read inline. For example, a bundle with all three strings and no
                // flowMode yields an instance whose flowMode is REGISTER.
                return PinFragmentArgs(_arg_cardType,_arg_cardNumber,bundle.getString("customerID")?:
                                throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value."),_arg_flowMode)
            }
        }

        @Suppress("BooleanMethodIsAlwaysInverted")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinFragmentArgs {
            val _arg_flowMode : FlowMode
            // contains also reports keys that are set to null, so a stored null flowMode reaches
            // the elvis below and throws.
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    _arg_flowMode = savedStateHandle.get<FlowMode?>("flowMode")?:
                            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _arg_flowMode = FlowMode.REGISTER
            }
            if (!savedStateHandle.contains("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val _arg_cardType : String?
            _arg_cardType = savedStateHandle["cardType"]?:
                            throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
            require (savedStateHandle.contains("cardNumber")) {
                "Required argument \"cardNumber\" is missing and does not have an android:defaultValue"
            }
            val _arg_cardNumber : String?
            _arg_cardNumber = savedStateHandle["cardNumber"]?:
                            throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("customerID")) {
                throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
            } else {
                return PinFragmentArgs(_arg_cardType,_arg_cardNumber,savedStateHandle["customerID"]?:
                                throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value"),_arg_flowMode)
            }
        }
    }
}
