/*
 * Builds the navigation action from the exchange details screen to the exchange confirmation
 * screen, carrying one ExchangeReviewItem. The companion factory wraps the item in a private
 * NavDirections whose action id is R.id.action_to_exchangeConfirmation and whose arguments hold
 * the item under "currencyExchangeItem", so the receiving screen must read that key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class ExchangeDetailsFragmentDirections {
  private data class ActionToExchangeConfirmation(
    private val currencyExchangeItem: ExchangeReviewItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_exchangeConfirmation

    /**
     * The bundle is rebuilt on every access: the item is written as Parcelable if its class
     * implements it, else as Serializable, else UnsupportedOperationException is thrown.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          result.putParcelable("currencyExchangeItem", this.currencyExchangeItem as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          result.putSerializable("currencyExchangeItem", this.currencyExchangeItem as
              Serializable)
        } else {
          throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToExchangeConfirmation(currencyExchangeItem: ExchangeReviewItem): NavDirections =
        ActionToExchangeConfirmation(currencyExchangeItem)
  }
}
