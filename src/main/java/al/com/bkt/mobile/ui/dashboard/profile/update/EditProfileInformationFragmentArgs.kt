/*
 * Holds the customerInformation argument for the profile information edit screen and moves it into
 * and out of a Bundle or SavedStateHandle under the key "customerInformation". toBundle and
 * toSavedStateHandle write the value as Parcelable when CustomerInformationResponse implements
 * Parcelable, and as Serializable otherwise. fromBundle and fromSavedStateHandle read it back.
 * Both directions throw UnsupportedOperationException if the type implements neither interface.
 * Reading throws IllegalArgumentException for a missing key or a null value, so a valid instance
 * always wraps a non-null customer object.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditProfileInformationFragmentArgs(
    val customerInformation: CustomerInformationResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the type, so it is the same for every call. A type that
        // implements both interfaces goes through putParcelable, because Parcelable is tested
        // first.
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
     * Suppresses the lint RestrictedApi check on the SavedStateHandle calls inside.
     */
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java)) {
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
        fun fromBundle(bundle: Bundle): EditProfileInformationFragmentArgs {
            // Setting the class loader first lets the bundle rebuild app-defined Parcelable
            // classes when it is read.
            bundle.setClassLoader(EditProfileInformationFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("customerInformation")) {
                val customerInformation: CustomerInformationResponse?
                if (!Parcelable::class.java.isAssignableFrom(CustomerInformationResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        CustomerInformationResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CustomerInformationResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The nullable cast lets a stored null reach the check below. A non-null value of
                // a different type throws ClassCastException here instead.
                customerInformation =
                    bundle["customerInformation"] as CustomerInformationResponse?
                if (customerInformation == null) {
                    // The property is non-null, so an explicit null under the key is refused.
                    throw IllegalArgumentException("Argument \"customerInformation\" is marked as non-null but was passed a null value.")
                } else {
                    return EditProfileInformationFragmentArgs(customerInformation)
                }
            } else {
                // This argument has no default value, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileInformationFragmentArgs {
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
                // A null under a present key fails with IllegalArgumentException, the same as
                // fromBundle.
                if (customerInformation == null) {
                    throw IllegalArgumentException("Argument \"customerInformation\" is marked as non-null but was passed a null value")
                } else {
                    return EditProfileInformationFragmentArgs(customerInformation)
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
