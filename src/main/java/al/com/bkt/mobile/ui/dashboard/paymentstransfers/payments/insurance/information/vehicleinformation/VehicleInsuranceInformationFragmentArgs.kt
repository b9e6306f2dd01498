/*
 * Carries one optional InsurancePaymentDomain navigation argument under the key "paymentDomain"
 * and converts it to and from a Bundle or a SavedStateHandle. The write methods choose Parcelable
 * before Serializable by checking the class at runtime. The read methods return null when the key
 * is absent. They throw UnsupportedOperationException when the key is present but the type is
 * neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VehicleInsuranceInformationFragmentArgs(
    val paymentDomain: InsurancePaymentDomain? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
        // implements neither, no key is written, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result.putParcelable("paymentDomain", this.paymentDomain as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result.putSerializable("paymentDomain", this.paymentDomain as Serializable?)
        }
        return result
    }

    /**
     * Follows the same key and type order as toBundle, so fromSavedStateHandle reads back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result["paymentDomain"] = this.paymentDomain as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result["paymentDomain"] = this.paymentDomain as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleInsuranceInformationFragmentArgs {
            // Lets the bundle unparcel InsurancePaymentDomain with this class's loader rather than
            // the framework's default one.
            bundle.classLoader = VehicleInsuranceInformationFragmentArgs::class.java.classLoader
            val __paymentDomain : InsurancePaymentDomain?
            if (bundle.containsKey("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)
                ) {
                    // The nullable cast means a key stored with a null value also yields null.
                    __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
                } else {
                    // Reached only when the key exists but its type can't have been stored by
                    // either write method.
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, the same as the constructor default.
                __paymentDomain = null
            }
            return VehicleInsuranceInformationFragmentArgs(__paymentDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VehicleInsuranceInformationFragmentArgs {
            val __paymentDomain : InsurancePaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)
                ) {
                    // The stored value is read untyped and cast to the declared
                    // InsurancePaymentDomain? type.
                    __paymentDomain = savedStateHandle["paymentDomain"]
                } else {
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentDomain = null
            }
            return VehicleInsuranceInformationFragmentArgs(__paymentDomain)
        }
    }
}
