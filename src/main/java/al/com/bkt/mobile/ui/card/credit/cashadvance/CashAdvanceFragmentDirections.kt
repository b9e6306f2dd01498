/*
 * Builds the navigation action from the cash advance screen to its confirmation screen. The
 * companion factory wraps the payment model, card title and card position in a private
 * NavDirections. Its actionId picks the graph action, and its arguments getter packs the three
 * values into a new Bundle each time it is read.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CashAdvanceFragmentDirections {
  private class ActionCashAdvanceToCashAdvanceConfirmation(
    private val paymentData: CashAdvancePaymentModel,
    private val selectedCardTitle: String,
    private val selectedCardPos: Int,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_cashAdvance_to_cashAdvanceConfirmation

    override val arguments: Bundle get() {
      val result = Bundle()
      // CashAdvancePaymentModel is a @Parcelize Parcelable, so this first branch is the one taken;
      // the Serializable and exception branches apply only if the model stops implementing
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
        result.putParcelable("paymentData", this.paymentData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
        result.putSerializable("paymentData", this.paymentData as Serializable)
      } else {
        throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("selectedCardPos", this.selectedCardPos)
      result.putString("selectedCardTitle", this.selectedCardTitle)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCashAdvanceToCashAdvanceConfirmation) return false
      if (paymentData != other.paymentData) return false
      if (selectedCardTitle != other.selectedCardTitle) return false
      if (selectedCardPos != other.selectedCardPos) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the same three fields that equals compares, using the 31 multiplier, so equal
      // directions give equal hashes; the position Int is added as it is.
      var result = paymentData.hashCode()
      result = 31 * result + selectedCardTitle.hashCode()
      result = 31 * result + selectedCardPos
      return result
    }

    override fun toString(): String =
        "ActionCashAdvanceToCashAdvanceConfirmation(paymentData=$paymentData, selectedCardTitle=$selectedCardTitle, selectedCardPos=$selectedCardPos)"
  }

  companion object {
    fun actionCashAdvanceToCashAdvanceConfirmation(
      paymentData: CashAdvancePaymentModel,
      selectedCardTitle: String,
      selectedCardPos: Int = 0,
    ): NavDirections = ActionCashAdvanceToCashAdvanceConfirmation(paymentData, selectedCardTitle,
        selectedCardPos)
  }
}
