/*
 * Carries the viewer fragment's single required argument, a TermsConditionsData, and converts it
 * to and from a Bundle or a SavedStateHandle under the key "termsConditionsData". This is the same
 * key the activity uses for its intent extra and its graph arguments. Each direction checks at
 * runtime whether the type is Parcelable or Serializable and stores the value that way; if it is
 * neither, it throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * the key is absent or maps to null, so any instance built from a bundle or handle holds a value.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DocumentViewerFragmentArgs(
    val termsConditionsData: TermsConditionsData
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as a
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
            result.putParcelable("termsConditionsData", this.termsConditionsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
            result.putSerializable("termsConditionsData", this.termsConditionsData as Serializable)
        } else {
            // Reached only if TermsConditionsData implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(TermsConditionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same order of type checks, but writes into a new
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
            result.set("termsConditionsData", this.termsConditionsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
            result.set("termsConditionsData", this.termsConditionsData as Serializable)
        } else {
            throw UnsupportedOperationException(TermsConditionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentViewerFragmentArgs {
            // The class loader is set before get so that a parcelled TermsConditionsData can be
            // rebuilt with the app's classes.
            bundle.classLoader = DocumentViewerFragmentArgs::class.java.classLoader
            val __termsConditionsData : TermsConditionsData?
            if (bundle.containsKey("termsConditionsData")) {
                if (Parcelable::class.java.isAssignableFrom(TermsConditionsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
                    // A value of some other type stored under this key fails this cast with
                    // ClassCastException.
                    __termsConditionsData = bundle.get("termsConditionsData") as TermsConditionsData?
                } else {
                    throw UnsupportedOperationException(TermsConditionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but holds an explicit null, which is handled
                // separately from the missing-key case below.
                if (__termsConditionsData == null) {
                    throw IllegalArgumentException("Argument \"termsConditionsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsConditionsData\" is missing and does not have an android:defaultValue")
            }
            return DocumentViewerFragmentArgs(__termsConditionsData)
        }

        /**
         * Applies the same checks and failures as fromBundle, but reads from a SavedStateHandle;
         * no class loader is set on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DocumentViewerFragmentArgs {
            val __termsConditionsData : TermsConditionsData?
            if (savedStateHandle.contains("termsConditionsData")) {
                if (Parcelable::class.java.isAssignableFrom(TermsConditionsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TermsConditionsData::class.java)) {
                    // The value is read through the handle's generic get, typed by the declared
                    // local.
                    __termsConditionsData = savedStateHandle["termsConditionsData"]
                } else {
                    throw UnsupportedOperationException(TermsConditionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__termsConditionsData == null) {
                    throw IllegalArgumentException("Argument \"termsConditionsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsConditionsData\" is missing and does not have an android:defaultValue")
            }
            return DocumentViewerFragmentArgs(__termsConditionsData)
        }
    }
}
