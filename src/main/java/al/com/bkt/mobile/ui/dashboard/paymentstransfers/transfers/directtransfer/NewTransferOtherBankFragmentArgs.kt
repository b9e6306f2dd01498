/*
 * Carries the transfer flow argument of the other-bank transfer screen to and from navigation.
 * toBundle and toSavedStateHandle write the one value under the key "transferFlow", and fromBundle
 * and fromSavedStateHandle read it back under the same key, so that string must match in all four
 * places. On either read path, a missing key gives TO_DOMESTIC, the same as the constructor
 * default. A key that is present but null is rejected. The Parcelable check comes before the
 * Serializable check, so a type that implements both is stored as Parcelable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewTransferOtherBankFragmentArgs(
    val transferFlow: TransferFlow = TransferFlow.TO_DOMESTIC
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable branch wins when both interfaces apply. If neither applies, nothing is
        // written and the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewTransferOtherBankFragmentArgs {
            // The class loader is set before any read so that a Parcelable value of an app class
            // can be unmarshalled from the bundle.
            bundle.classLoader = NewTransferOtherBankFragmentArgs::class.java.classLoader
            val transferFlow: TransferFlow
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) || Serializable::class.java.isAssignableFrom(
                        TransferFlow::class.java
                    )
                ) {
                    // A key that is present but maps to null throws instead of falling back to the
                    // default. Only an absent key takes the default branch below.
                    transferFlow = bundle.get("transferFlow") as TransferFlow?
                        ?: throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                transferFlow = TransferFlow.TO_DOMESTIC
            }
            return NewTransferOtherBankFragmentArgs(transferFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewTransferOtherBankFragmentArgs {
            val transferFlow: TransferFlow
            // Follows the same rules as fromBundle: an absent key gives TO_DOMESTIC, and a null
            // value throws.
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) || Serializable::class.java.isAssignableFrom(
                        TransferFlow::class.java
                    )
                ) {
                    transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                        ?: throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                transferFlow = TransferFlow.TO_DOMESTIC
            }
            return NewTransferOtherBankFragmentArgs(transferFlow)
        }
    }
}
