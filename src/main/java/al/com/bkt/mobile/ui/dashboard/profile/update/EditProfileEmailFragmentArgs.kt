/*
 * Converts the one required customerInformation argument of the email edit screen between a typed
 * object and a Bundle or SavedStateHandle, always under the key "customerInformation". The two
 * to-methods write the value and the companion's two from-methods read it back, so that key string
 * has to match on both sides. Storage is chosen from the class of CustomerInformationResponse:
 * Parcelable if it implements Parcelable, otherwise Serializable. Every method throws
 * UnsupportedOperationException if the type implements neither. Reading also throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditProfileEmailFragmentArgs(
    val customerInformation: CustomerInformationResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable is checked first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java)) {
            result.putParcelable("customerInformation", this.customerInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationResponse::class.java)) {
            result.putSerializable("customerInformation", this.customerInformation as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerInformationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Suppresses the lint RestrictedApi check for the SavedStateHandle use in this method.
     */
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java)) {
            // The value goes into the handle under the same key that fromSavedStateHandle reads.
            result.set("customerInformation", this.customerInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationResponse::class.java)) {
            result.set("customerInformation", this.customerInformation as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerInformationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileEmailFragmentArgs {
            // The class loader is set before any read, so that a Parcelable of an app class can be
            // unmarshalled from this bundle.
            bundle.setClassLoader(EditProfileEmailFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("customerInformation")) {
                val customerInformation: CustomerInformationResponse?
                if (!Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        CustomerInformationResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CustomerInformationResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This is an untyped get followed by a nullable cast. A non-null value of another
                // type under this key throws ClassCastException here, before the null check is
                // reached.
                customerInformation =
                    bundle["customerInformation"] as CustomerInformationResponse?
                if (customerInformation == null) {
                    // A key that is present but holds null is rejected, because the property is
                    // non-null.
                    throw IllegalArgumentException("Argument \"customerInformation\" is marked as non-null but was passed a null value.")
                } else {
                    return EditProfileEmailFragmentArgs(customerInformation)
                }
            } else {
                // Throws when the key is absent, because this argument has no default.
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileEmailFragmentArgs {
            // Unlike fromBundle, no class loader is set here, since the handle holds objects and
            // not a parcel.
            val customerInformation: CustomerInformationResponse?
            if (savedStateHandle.contains("customerInformation")) {
                if (!Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        CustomerInformationResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CustomerInformationResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                customerInformation =
                    savedStateHandle.get<CustomerInformationResponse>("customerInformation")
                if (customerInformation == null) {
                    // A stored null counts as invalid, just as a missing key does below.
                    throw IllegalArgumentException("Argument \"customerInformation\" is marked as non-null but was passed a null value")
                } else {
                    return EditProfileEmailFragmentArgs(customerInformation)
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
