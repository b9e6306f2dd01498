package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class TransactionDetailFragmentDirections private constructor() {
  /**
   * The navigator reads arguments when it navigates, at which point successArgs is packed into a
   * Bundle under "successArgs".
   */
  private data class ActionTransactionDetailFragmentToNoOffersFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactionDetailFragment_to_noOffersFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the class of SuccessArgs, so every instance takes the same
        // path, and Parcelable wins if the type is both.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // Reached only when SuccessArgs is neither Parcelable nor Serializable. The failure then
          // comes on every read of arguments, not at construction.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionTransactionDetailFragmentToGraphDivideInstallment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionDetailFragment_to_graph_divide_installment)

    public fun actionTransactionDetailFragmentToNoOffersFragment(successArgs: SuccessArgs):
        NavDirections = ActionTransactionDetailFragmentToNoOffersFragment(successArgs)
  }
}
