/*
 * Typed navigation arguments for the success screen, carrying one required SuccessArgs value under
 * the key "successArgs". toBundle and toSavedStateHandle write it, and they choose Parcelable or
 * Serializable storage by inspecting the SuccessArgs class at runtime. fromBundle and
 * fromSavedStateHandle read it back under the same key. They throw if the key is missing, the
 * value is null, or the class supports neither interface.
 */
package al.com.bkt.mobile.ui.card.credit.application.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CardApplicationSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * Builds the Bundle that fromBundle can read back, since both use the key "successArgs".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. The test is on the class rather than the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same key, storage choice and exception as toBundle, but written into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationSuccessFragmentArgs {
            // Setting the class loader before reading lets the bundle recreate SuccessArgs when it
            // is unmarshalled.
            bundle.classLoader = CardApplicationSuccessFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The cast fails with ClassCastException if some other type was stored under
                    // the key. A stored null passes the cast and is rejected just below.
                    successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key raises IllegalArgumentException. A present key whose class
                // supports neither interface raises UnsupportedOperationException instead.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return CardApplicationSuccessFragmentArgs(successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardApplicationSuccessFragmentArgs {
            @Suppress("DEPRECATION")
            val successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    // contains already confirmed that the key exists, so null here means that a
                    // null value itself was stored.
                    if (successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return CardApplicationSuccessFragmentArgs(successArgs)
        }
    }
}
