/*
 * Carries one required BeneficiaryItem as navigation arguments and converts it to and from a
 * Bundle or a SavedStateHandle under the key "beneficiaryItem". The writers store the item as
 * Parcelable when its class implements Parcelable, and otherwise as Serializable. The readers
 * accept either form and cast it back. Both readers throw IllegalArgumentException when the key is
 * absent or holds null, so output from toBundle reads back through fromBundle. If the type
 * implemented neither interface, every method would throw UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferToBankAccountDetailsFragmentArgs(
  val beneficiaryItem: BeneficiaryItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type order as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferToBankAccountDetailsFragmentArgs {
      // Setting the class loader before reading lets the Bundle rebuild the app's own Parcelable
      // class when it unparcels.
      bundle.classLoader = TransferToBankAccountDetailsFragmentArgs::class.java.classLoader
      val __beneficiaryItem : BeneficiaryItem?
      if (bundle.containsKey("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or Serializable,
          // so one cast covers both write paths.
          __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding a null value is rejected, which keeps beneficiaryItem non-null.
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      return TransferToBankAccountDetailsFragmentArgs(__beneficiaryItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToBankAccountDetailsFragmentArgs {
      val __beneficiaryItem : BeneficiaryItem?
      if (savedStateHandle.contains("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          __beneficiaryItem = savedStateHandle.get<BeneficiaryItem?>("beneficiaryItem")
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      // Uses the same checks as fromBundle, so a missing or null entry gives the same errors.
      return TransferToBankAccountDetailsFragmentArgs(__beneficiaryItem)
    }
  }
}
