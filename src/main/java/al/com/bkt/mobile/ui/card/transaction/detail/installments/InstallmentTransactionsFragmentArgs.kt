/*
 * Holds the one required navigation argument, offer, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "offer". Writing picks Parcelable first and then Serializable,
 * based on which interface InstallmentOffer's class implements. Reading requires the key to be
 * present with a non-null value, otherwise it throws IllegalArgumentException. If the class
 * implements neither interface, every path throws UnsupportedOperationException. The fragment
 * obtains this object through navArgs, which reads it from its arguments Bundle.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.data.model.card.InstallmentOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstallmentTransactionsFragmentArgs(
    val offer: InstallmentOffer,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // The check is made against the declared class, so it gives the same branch on every
            // call. A type that implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                putParcelable("offer", this@InstallmentTransactionsFragmentArgs.offer as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                putSerializable("offer", this@InstallmentTransactionsFragmentArgs.offer as java.io.Serializable)
            } else {
                // Failure happens when the argument is written, not later when it is read.
                throw UnsupportedOperationException(InstallmentOffer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Uses the same key and the same branching as toBundle, so both forms hold the value
     * identically.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                set("offer", this@InstallmentTransactionsFragmentArgs.offer as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                set("offer", this@InstallmentTransactionsFragmentArgs.offer as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(InstallmentOffer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentTransactionsFragmentArgs {
            // The class loader is set so that a Parcelable offer can be unmarshalled with the
            // app's classes.
            bundle.classLoader = InstallmentTransactionsFragmentArgs::class.java.classLoader
            val __offer : InstallmentOffer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __offer = bundle.get("offer") as InstallmentOffer?
                } else {
                    throw UnsupportedOperationException(InstallmentOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key. toBundle never writes null, so this matters only for bundles built
                // elsewhere.
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            return InstallmentTransactionsFragmentArgs(__offer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentTransactionsFragmentArgs {
            val __offer : InstallmentOffer?
            if (savedStateHandle.contains("offer")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    // The typed get relies on an unchecked cast, so a value of the wrong type
                    // fails where it is used rather than here.
                    __offer = savedStateHandle["offer"]
                } else {
                    throw UnsupportedOperationException(InstallmentOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __offer is smart-cast to non-null for the constructor.
            return InstallmentTransactionsFragmentArgs(__offer)
        }
    }
}
