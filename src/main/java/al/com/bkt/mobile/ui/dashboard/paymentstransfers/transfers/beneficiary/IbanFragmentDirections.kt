/*
 * Provides the navigation actions out of the IBAN screen. One goes to the address step and carries
 * no arguments. The other goes to the bank-account transfer graph and carries the beneficiary item
 * under "beneficiaryItem", built fresh in a Bundle each time the navigation controller reads
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class IbanFragmentDirections private constructor() {
  private data class ActionIbanToGraphTransferToBankAccount(
    public val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_iban_to_graph_transfer_to_bank_account

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test uses the declared class, so the branch is the same on every call. If the type
        // is neither Parcelable nor Serializable, reading arguments throws.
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
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the id and an empty Bundle, so the address destination
     * receives nothing from here.
     */
    public fun actionIbanToAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_iban_to_address)

    public fun actionIbanToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem):
        NavDirections = ActionIbanToGraphTransferToBankAccount(beneficiaryItem)
  }
}
