/*
 * Builds the navigation directions for three actions leaving the beneficiary details screens. Each
 * private data class pairs a fixed action id with its arguments and fills a new Bundle every time
 * `arguments` is read. The companion functions are the only way to create these classes, and they
 * return plain NavDirections for the caller to hand to a NavController.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BankBeneficiaryFragmentDirections {
  private data class ActionBeneficiaryDetailToTransferToBankAccount(
    private val beneficiaryItem: BeneficiaryItem,
  ) : NavDirections {
    override val actionId: Int = R.id.action_beneficiaryDetail_to_transfer_to_bank_account

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so the chosen branch
        // depends only on the type. If the type is both Parcelable and Serializable, it is stored
        // as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          // This is thrown only when `arguments` is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(
    private val transferItem: TransferItem,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_navigation_bank_details_to_beneficiaryTransactionDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This follows the same rule as the bank-account action: the type decides between a
        // parcelable and a serializable entry under the key "transferItem".
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
          result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
          result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
          throw UnsupportedOperationException(TransferItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToDeleteBeneficiaryConfirmFragment(
    private val beneficiaryName: String,
    private val beneficiaryId: String,
    private val beneficiaryType: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_deleteBeneficiaryConfirmFragment

    /**
     * The three strings are stored under their own names, which must match the argument names the
     * delete-confirmation destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("beneficiaryName", this.beneficiaryName)
        result.putString("beneficiaryId", this.beneficiaryId)
        result.putString("beneficiaryType", this.beneficiaryType)
        return result
      }
  }

  companion object {
    /**
     * Callers pass the result to NavController.navigate, which reads both actionId and arguments
     * from it.
     */
    fun actionBeneficiaryDetailToTransferToBankAccount(beneficiaryItem: BeneficiaryItem):
        NavDirections =
        ActionBeneficiaryDetailToTransferToBankAccount(beneficiaryItem)

    fun actionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(transferItem: TransferItem):
        NavDirections =
        ActionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(transferItem)

    fun actionToDeleteBeneficiaryConfirmFragment(
      beneficiaryName: String,
      beneficiaryId: String,
      beneficiaryType: String,
    ): NavDirections = ActionToDeleteBeneficiaryConfirmFragment(beneficiaryName, beneficiaryId,
        beneficiaryType)
  }
}
