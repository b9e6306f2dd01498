/*
 * Builds the navigation actions that open currency selection from the exchange menu. Each private
 * data class holds its arguments and turns them into a Bundle under fixed keys when navigation
 * asks for arguments. The companion factories are the only way to create them, and they return
 * them as plain NavDirections. Each single value is stored as Parcelable or Serializable according
 * to a runtime reflection check of what its type implements, while the currency arrays go in as
 * parcelable arrays.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class ExchangeMenuFragmentDirections private constructor() {
  /**
   * Equality of this data class compares its two arrays by reference, as for any Kotlin array
   * property.
   */
  private data class ActionToSellingCurrencySelection(
    public val buyingCurrency: Currency,
    public val frequentCurrencies: Array<Currency>,
    public val allCurrencies: Array<Currency>,
    public val exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
  ) : NavDirections {
    /**
     * Id of the graph action this direction triggers; the navigation graph decides the
     * destination.
     */
    public override val actionId: Int = R.id.action_to_sellingCurrencySelection

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the first matching interface is used. An enum is Serializable, so it takes the
        // second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putSerializable("exchangeType", this.exchangeType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray needs an array of Parcelable, so this compiles only while Currency
        // implements Parcelable. That also means the Currency checks above always take their
        // Parcelable branch.
        result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
        result.putParcelableArray("allCurrencies", this.allCurrencies)
        return result
      }
  }

  /**
   * Here exchangeType has no default and comes second, so positional callers must put it between
   * the currency and the arrays.
   */
  private data class ActionToBuyingCurrencySelection(
    public val localCurrency: Currency,
    public val exchangeType: ExchangeType,
    public val frequentCurrencies: Array<Currency>,
    public val allCurrencies: Array<Currency>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_buyingCurrencySelection

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("localCurrency", this.localCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("localCurrency", this.localCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putSerializable("exchangeType", this.exchangeType as Serializable)
        } else {
          // An ExchangeType that is neither Parcelable nor Serializable makes this throw when
          // arguments are read, not when the action is created.
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
        result.putParcelableArray("allCurrencies", this.allCurrencies)
        return result
      }
  }

  public companion object {
    /**
     * The BUY default applies only when a caller leaves the type out; the menu fragment always
     * passes SELL.
     */
    public fun actionToSellingCurrencySelection(
      buyingCurrency: Currency,
      frequentCurrencies: Array<Currency>,
      allCurrencies: Array<Currency>,
      exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
    ): NavDirections = ActionToSellingCurrencySelection(buyingCurrency, frequentCurrencies,
        allCurrencies, exchangeType)

    /**
     * Used for both buying and cross exchange; the exchange type argument is what separates them.
     */
    public fun actionToBuyingCurrencySelection(
      localCurrency: Currency,
      exchangeType: ExchangeType,
      frequentCurrencies: Array<Currency>,
      allCurrencies: Array<Currency>,
    ): NavDirections = ActionToBuyingCurrencySelection(localCurrency, exchangeType,
        frequentCurrencies, allCurrencies)
  }
}
