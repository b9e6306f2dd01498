/*
 * Holds the card details screen's navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle. Both directions use the same keys: "flowMode", "cardType", "customerNumber"
 * and "cardImageUrl". The writers store flowMode as Parcelable or Serializable, depending on which
 * interface FlowMode implements, and the readers repeat that check. When reading, flowMode may be
 * absent and then defaults to REGISTER. cardType and customerNumber must be present and non-null.
 * cardImageUrl must be present but may be null. Renaming a key on only one side breaks the round
 * trip.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The REGISTER default here matches the value that both readers use when the "flowMode" key is
 * missing.
 */
data class CardDetailsFragmentArgs(
    val cardType: String,
    val customerNumber: String,
    val cardImageUrl: String?,
    val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a FlowMode that implemented both interfaces would be
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("cardType", this.cardType)
        result.putString("customerNumber", this.customerNumber)
        // A null URL is still written under its key, which is what lets fromBundle accept it,
        // since fromBundle requires the key to be present.
        result.putString("cardImageUrl", this.cardImageUrl)
        return result
    }

    /**
     * Writes the same keys, with the same Parcelable-then-Serializable choice, as toBundle, but
     * into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("cardType", this.cardType)
        result.set("customerNumber", this.customerNumber)
        result.set("cardImageUrl", this.cardImageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
            // Sets the class loader before any value is read, so Parcelable or Serializable values
            // are unpacked with this module's classes.
            bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key exists and FlowMode implements neither
                    // interface.
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            if (!bundle.containsKey("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val __cardType : String
            // Both a missing key and a key mapped to null are rejected, with different messages
            // for each.
            __cardType = bundle.getString("cardType") ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String
            __customerNumber = bundle.getString("customerNumber") ?: throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
            // The key is required even though its value may be null. For example, {"cardImageUrl":
            // null} gives a null URL, but a bundle without the key throws.
            if (!bundle.containsKey("cardImageUrl")) {
                throw IllegalArgumentException("Required argument \"cardImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __cardImageUrl : String?
            __cardImageUrl = bundle.getString("cardImageUrl")
            return CardDetailsFragmentArgs(__cardType, __customerNumber, __cardImageUrl, __flowMode)
        }

        /**
         * Follows the same rules as fromBundle but reads from a SavedStateHandle, so no class
         * loader step is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardDetailsFragmentArgs {
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // Reads flowMode through the typed get, and a stored null is rejected just
                    // like in fromBundle.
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
            if (!savedStateHandle.contains("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val __cardType : String?
            __cardType = savedStateHandle.get<String?>("cardType")
            if (__cardType == null) {
                throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = savedStateHandle.get<String?>("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
            }
            // As with the Bundle, cardImageUrl must be present but may hold null.
            if (!savedStateHandle.contains("cardImageUrl")) {
                throw IllegalArgumentException("Required argument \"cardImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __cardImageUrl : String?
            __cardImageUrl = savedStateHandle.get<String?>("cardImageUrl")
            // The constructor arguments are in declaration order, so flowMode goes last and
            // replaces its default.
            return CardDetailsFragmentArgs(__cardType, __customerNumber, __cardImageUrl, __flowMode)
        }
    }
}
