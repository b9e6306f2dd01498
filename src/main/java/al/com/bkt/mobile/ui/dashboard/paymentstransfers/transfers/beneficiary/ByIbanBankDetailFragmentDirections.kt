/*
 * Builds the two navigation actions that leave the IBAN bank detail screen. One goes to the
 * success destination with success arguments and a beneficiary item. The other goes to the
 * bank-account transfer graph with the item alone. Callers reach them only through the companion
 * factories, which wrap the arguments in private data classes. Each class pairs a fixed action id
 * with a Bundle built when arguments is read, under the keys "successArgs" and "beneficiaryItem",
 * which the destinations must read back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor allows no instances; only the companion functions are used.
 */
class ByIbanBankDetailFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal arguments compare equal.
   */
  private data class ActionBankDetailToSuccess(
    public val successArgs: SuccessArgs,
    public val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bank_detail_to_success

    /**
     * A new Bundle is built on every read, taken from the current property values; nothing is
     * cached.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test uses the declared class, not the runtime instance, so every call takes the same
        // branch, and Parcelable wins when a type is both. If a type is neither, the failure shows
        // only when the arguments are read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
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
        // The returned Bundle holds both entries, so the success destination gets its arguments
        // and the item together.
        return result
      }
  }

  private data class ActionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(
    public val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_beneficiaryIbanBankDetailFragment_to_graph_transfer_to_bank_account

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same rule as above applies: Parcelable is tried first, then Serializable, and
        // otherwise reading arguments throws.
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

  /**
   * The factories return NavDirections and keep the concrete classes hidden from callers.
   */
  public companion object {
    public fun actionBankDetailToSuccess(successArgs: SuccessArgs, beneficiaryItem: BeneficiaryItem):
        NavDirections = ActionBankDetailToSuccess(successArgs, beneficiaryItem)

    public fun actionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem)
  }
}
