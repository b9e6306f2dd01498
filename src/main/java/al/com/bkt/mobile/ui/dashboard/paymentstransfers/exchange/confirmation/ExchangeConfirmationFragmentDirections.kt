/*
 * Builds the navigation action from the exchange confirmation screen to the success screen. The
 * companion factory wraps a SuccessArgs in a private NavDirections. That object reports the action
 * id and packs the argument into a fresh Bundle under the key "successArgs" each time arguments is
 * read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ExchangeConfirmationFragmentDirections {
  companion object {
    fun actionToCurrencyExchangeSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToCurrencyExchangeSuccessFragment(successArgs)
  }

  private data class ActionToCurrencyExchangeSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph; otherwise navigate fails at
     * run time.
     */
    override val actionId: Int = R.id.action_to_currencyExchangeSuccessFragment

    override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is checked first, so a type that implements both interfaces is stored as a
          // Parcelable.
          if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
              result.putParcelable("successArgs", this.successArgs as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
              result.putSerializable("successArgs", this.successArgs as Serializable)
          } else {
              // Thrown only when arguments is read, not when the action is created.
              throw UnsupportedOperationException(SuccessArgs::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }
}
