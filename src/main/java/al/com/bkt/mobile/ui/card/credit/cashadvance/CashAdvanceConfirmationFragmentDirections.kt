/*
 * Builds the navigation action that leads from the cash advance confirmation screen to its success
 * screen. The companion factory returns a NavDirections whose actionId names that action. Its
 * arguments Bundle carries the success arguments, the card title and the card position under fixed
 * keys.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CashAdvanceConfirmationFragmentDirections private constructor() {
  private data class ActionCashAdvanceConfirmationToCashAdvanceSuccess(
    val successArgs: SuccessArgs,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashAdvanceConfirmation_to_cashAdvanceSuccess

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
      }
  }

  companion object {
    fun actionCashAdvanceConfirmationToCashAdvanceSuccess(
      successArgs: SuccessArgs,
      selectedCardTitle: String,
      selectedCardPos: Int = 0
    ): NavDirections = ActionCashAdvanceConfirmationToCashAdvanceSuccess(
        successArgs,
        selectedCardTitle, selectedCardPos)
  }
}
