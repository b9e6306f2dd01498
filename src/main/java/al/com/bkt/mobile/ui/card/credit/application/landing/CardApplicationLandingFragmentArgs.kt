/*
 * Carries the one required screen argument, a CreditCardApplicationDomainData stored under the key
 * "data", through a Bundle or a SavedStateHandle and rebuilds it on the receiving side. Writers
 * choose the Parcelable or Serializable path with a runtime check on the class. Readers only
 * require that the class implements one of these two interfaces. When neither is implemented,
 * every method throws UnsupportedOperationException, whatever the value. A missing key and a key
 * holding null both throw IllegalArgumentException with separate messages.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing

import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardApplicationLandingFragmentArgs(
    val data: CreditCardApplicationDomainData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (android.os.Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.putParcelable("data", this.data as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.putSerializable("data", this.data as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle but writes through set under the same key, so fromSavedStateHandle
     * reads it back with the same rules.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (android.os.Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationLandingFragmentArgs {
            // Setting the class loader lets the stored Parcelable or Serializable be unmarshalled
            // with this app's classes when get is called.
            bundle.setClassLoader(CardApplicationLandingFragmentArgs::class.java.classLoader)
            val __data : CreditCardApplicationDomainData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                    // The cast is checked, so a value of another type stored under "data" throws
                    // ClassCastException here rather than returning.
                    __data = bundle.get("data") as CreditCardApplicationDomainData?
                } else {
                    throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected apart from a missing key, so callers can
                // tell the two failures apart by message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return CardApplicationLandingFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardApplicationLandingFragmentArgs {
            val __data : CreditCardApplicationDomainData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                    __data =
                            savedStateHandle.get<CreditCardApplicationDomainData?>("data")
                } else {
                    throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // __data is non-null at this point, because every path that leaves it null or unset
            // throws above.
            return CardApplicationLandingFragmentArgs(__data)
        }
    }
}
