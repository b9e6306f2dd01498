/*
 * Carries the one required transferItem navigation argument for the beneficiary transaction detail
 * screen and converts it to and from a Bundle or SavedStateHandle under the key "transferItem".
 * When writing, Parcelable is tried first and Serializable second, and the check is made on the
 * TransferItem class itself. When reading, either form is accepted and cast back to TransferItem.
 * Both read paths throw IllegalArgumentException on a missing key or a stored null, so a built
 * instance always holds a non-null item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BeneficiaryTransactionDetailFragmentArgs(
    val transferItem: TransferItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every instance takes the
        // same branch; if TransferItem implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
            // Thrown before anything is written, so no partly filled Bundle is returned.
            throw UnsupportedOperationException(TransferItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            // Same key and branch order as toBundle, so a handle built here reads back through
            // fromSavedStateHandle.
            result.set("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.set("transferItem", this.transferItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransferItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiaryTransactionDetailFragmentArgs {
            // Puts this class's loader on the Bundle before reading, so a parcelled TransferItem
            // is resolved with the app's classes.
            bundle.setClassLoader(BeneficiaryTransactionDetailFragmentArgs::class.java.classLoader)
            val __transferItem : TransferItem?
            if (bundle.containsKey("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past this line and is
                    // rejected by the check just below.
                    __transferItem = bundle.get("transferItem") as TransferItem?
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferItem == null) {
                    throw IllegalArgumentException("Argument \"transferItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The key must be present; no default value exists to fall back to.
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            return BeneficiaryTransactionDetailFragmentArgs(__transferItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BeneficiaryTransactionDetailFragmentArgs {
            val __transferItem : TransferItem?
            if (savedStateHandle.contains("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    __transferItem = savedStateHandle.get<TransferItem?>("transferItem")
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferItem == null) {
                    throw IllegalArgumentException("Argument \"transferItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            // The item cannot be null here, because every failing branch above throws.
            return BeneficiaryTransactionDetailFragmentArgs(__transferItem)
        }
    }
}
