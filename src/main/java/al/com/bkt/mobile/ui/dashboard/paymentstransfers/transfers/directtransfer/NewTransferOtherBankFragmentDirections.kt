/*
 * Builds the navigation actions that leave the other-bank transfer screen. One action carries no
 * arguments and goes to the beneficiary address screen. The other carries a BeneficiaryItem to the
 * transfer-to-bank-account graph. Callers reach both only through the companion factories, which
 * return the NavDirections interface because the argument class is private.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class NewTransferOtherBankFragmentDirections private constructor() {
    private data class ActionToGraphTransferToBankAccount(
        val beneficiaryItem: BeneficiaryItem
    ) : NavDirections {
        /**
         * Builds a new Bundle on every access, with the item under the key "beneficiaryItem". If
         * BeneficiaryItem is neither Parcelable nor Serializable, it throws
         * UnsupportedOperationException when the arguments are read, not when the action is
         * created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_to_graph_transfer_to_bank_account
    }

    companion object {
        fun actionToBeneficiaryAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_beneficiaryAddressFragment)

        fun actionToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
            ActionToGraphTransferToBankAccount(beneficiaryItem)
    }
}
