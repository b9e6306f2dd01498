/*
 * Builds the navigation directions that leave the bank-detail screen, one for the success screen
 * and one for the transfer-to-bank-account graph. The private constructor means callers only use
 * the companion factories, which wrap their arguments in private data classes typed as
 * NavDirections. Each direction pairs a fixed action id with a Bundle built on demand from its
 * fields. Each value goes into the Bundle as Parcelable when its declared class implements
 * Parcelable, otherwise as Serializable, otherwise reading the arguments throws.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

public class ByBankNameBankDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal arguments compare equal.
   */
  private data class ActionBankDetailToSuccess(
    private val successArgs: SuccessArgs,
    private val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bank_detail_to_success

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. The test uses the declared class, so it gives the same answer for every
        // instance.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // This throws only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving side has to read the same key names, "successArgs" and "beneficiaryItem",
        // to get the values back.
        return result
      }
  }

  private data class ActionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(
    private val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_beneficiaryBankDetailFragment_to_graph_transfer_to_bank_account

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable order as the success action, under the
        // same "beneficiaryItem" key.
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
     * The return type is the interface, so callers can read only the action id and the arguments.
     */
    public fun actionBankDetailToSuccess(successArgs: SuccessArgs, beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionBankDetailToSuccess(successArgs, beneficiaryItem)

    public fun actionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem)
  }
}
