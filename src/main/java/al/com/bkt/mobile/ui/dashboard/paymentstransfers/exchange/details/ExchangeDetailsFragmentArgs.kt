/*
 * Holds the buying currency, selling currency and exchange type for the exchange details screen,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "exchangeType",
 * "buyingCurrency" and "sellingCurrency". The two writers store each value as Parcelable when its
 * class implements Parcelable, otherwise as Serializable. The two readers look up the same keys,
 * so the keys must stay identical on both sides. Both currencies are required on read, while a
 * missing exchangeType falls back to BUY_FOREIGN_CURRENCY, matching the constructor default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Implements the NavArgs marker so it can act as the argument holder of a navigation destination;
 * callers that omit exchangeType get BUY_FOREIGN_CURRENCY.
 */
data class ExchangeDetailsFragmentArgs(
  val buyingCurrency: Currency,
  val sellingCurrency: Currency,
  val exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
) : NavArgs {
  /**
   * The casts are to types the compiler cannot relate to the declared ones, so the warning is
   * silenced; each cast only runs inside the branch whose isAssignableFrom check has passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the class, not the instance, so every ExchangeType value takes the
    // same path; Parcelable is tried first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putParcelable("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putSerializable("exchangeType", this.exchangeType as Serializable)
    }
    // A Currency class that is neither Parcelable nor Serializable throws
    // UnsupportedOperationException, so no bundle is returned without a currency.
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This is the same class check as for buyingCurrency, so both currencies always go through the
    // same kind of put.
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("sellingCurrency", this.sellingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("sellingCurrency", this.sellingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // exchangeType is written even when it equals the default, so fromBundle reads the stored
    // value instead of falling back.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and branch order as toBundle, so fromSavedStateHandle reads back exactly
    // what is written here.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("sellingCurrency", this.sellingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("sellingCurrency", this.sellingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExchangeDetailsFragmentArgs {
      // Sets the class loader before any get so the bundle can resolve this app's classes when it
      // unparcels the stored values.
      bundle.classLoader = ExchangeDetailsFragmentArgs::class.java.classLoader
      val __exchangeType : ExchangeType?
      if (bundle.containsKey("exchangeType")) {
        // If ExchangeType is neither Parcelable nor Serializable, reading throws instead of
        // attempting the cast.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          // get returns whatever object sits under the key, and the cast to ExchangeType? throws
          // ClassCastException if a different type was stored there.
          __exchangeType = bundle.get("exchangeType") as ExchangeType?
          if (__exchangeType == null) {
            throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key means the default, so a bundle holding only the two currencies yields
        // BUY_FOREIGN_CURRENCY.
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      val __buyingCurrency : Currency?
      if (bundle.containsKey("buyingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __buyingCurrency = bundle.get("buyingCurrency") as Currency?
          if (__buyingCurrency == null) {
            throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // buyingCurrency has no default, so a bundle without this key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __sellingCurrency : Currency?
      if (bundle.containsKey("sellingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __sellingCurrency = bundle.get("sellingCurrency") as Currency?
          if (__sellingCurrency == null) {
            throw IllegalArgumentException("Argument \"sellingCurrency\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellingCurrency\" is missing and does not have an android:defaultValue")
      }
      // Values are passed in constructor order (buying, selling, type), not in the order they were
      // read.
      return ExchangeDetailsFragmentArgs(__buyingCurrency, __sellingCurrency, __exchangeType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExchangeDetailsFragmentArgs {
      // contains is checked before get because get gives null both for a missing key and for a
      // stored null; this lets a missing exchangeType fall back to the default while a stored null
      // throws.
      val __exchangeType : ExchangeType?
      if (savedStateHandle.contains("exchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          __exchangeType = savedStateHandle.get<ExchangeType?>("exchangeType")
          if (__exchangeType == null) {
            throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      val __buyingCurrency : Currency?
      if (savedStateHandle.contains("buyingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          // get<Currency?> casts the stored value to Currency, so a value of another type stored
          // under this key fails here.
          __buyingCurrency = savedStateHandle.get<Currency?>("buyingCurrency")
          if (__buyingCurrency == null) {
            throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, a missing currency is an error rather than a default.
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __sellingCurrency : Currency?
      if (savedStateHandle.contains("sellingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __sellingCurrency = savedStateHandle.get<Currency?>("sellingCurrency")
          if (__sellingCurrency == null) {
            throw IllegalArgumentException("Argument \"sellingCurrency\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellingCurrency\" is missing and does not have an android:defaultValue")
      }
      return ExchangeDetailsFragmentArgs(__buyingCurrency, __sellingCurrency, __exchangeType)
    }
  }
}
