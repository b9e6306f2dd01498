/*
 * Supplies navigation directions from the international transfer screen: a plain action to the
 * beneficiary address screen, and an action into the transfer to bank account graph that carries a
 * BeneficiaryItem. The carrying action builds a new argument bundle each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class NewTransferInternationalFragmentDirections private constructor() {
  private data class ActionToGraphTransferToBankAccount(
    val beneficiaryItem: BeneficiaryItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_graph_transfer_to_bank_account

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses how to store the item by its class: Parcelable first, then Serializable, under
        // the key "beneficiaryItem", which the destination must read with the same key.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          // Thrown when arguments is read, not when the direction is created, if the class
          // implements neither interface.
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments; the destination gets an empty bundle.
     */
    fun actionToBeneficiaryAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_beneficiaryAddressFragment)

    fun actionToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionToGraphTransferToBankAccount(beneficiaryItem)
  }
}
