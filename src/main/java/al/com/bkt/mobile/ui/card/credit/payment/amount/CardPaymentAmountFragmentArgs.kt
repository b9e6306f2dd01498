/*
 * Carries the arguments of the card payment amount screen: a required SelectedCreditCardData and a
 * CardPaymentFlow that defaults to SELECTED_CARD. toBundle and toSavedStateHandle write both
 * values under keys equal to the property names. fromBundle and fromSavedStateHandle rebuild the
 * instance and apply the default when the flow key is absent. For example, a Bundle holding only
 * "selectedCreditCard" yields an instance with cardPaymentFlow SELECTED_CARD. A Bundle whose
 * "cardPaymentFlow" key holds null instead throws IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.card.credit.payment.amount

import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default here matches the fallback used by both from* factories, so constructing directly and
 * reading an incomplete Bundle give the same flow.
 */
data class CardPaymentAmountFragmentArgs(
  val selectedCreditCard: SelectedCreditCardData,
  val cardPaymentFlow: CardPaymentFlow = CardPaymentFlow.SELECTED_CARD
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The card data is required, so if its class implements neither interface the method throws
    // rather than omitting the key.
    if (Parcelable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
      result.putParcelable("selectedCreditCard", this.selectedCreditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
      result.putSerializable("selectedCreditCard", this.selectedCreditCard as Serializable)
    } else {
      throw UnsupportedOperationException(SelectedCreditCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // For the flow there is no throwing branch: if CardPaymentFlow implemented neither interface,
    // the key would simply be left out. fromBundle would then substitute SELECTED_CARD.
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putParcelable("cardPaymentFlow", this.cardPaymentFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putSerializable("cardPaymentFlow", this.cardPaymentFlow as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Serializable)
    } else {
      throw UnsupportedOperationException(SelectedCreditCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("cardPaymentFlow", this.cardPaymentFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("cardPaymentFlow", this.cardPaymentFlow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentAmountFragmentArgs {
      // The class loader must be set before the first get so that SelectedCreditCardData and
      // CardPaymentFlow can be unparceled.
      bundle.classLoader = CardPaymentAmountFragmentArgs::class.java.classLoader
      val __selectedCreditCard : SelectedCreditCardData?
      if (bundle.containsKey("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedCreditCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
          __selectedCreditCard = bundle.get("selectedCreditCard") as SelectedCreditCardData?
        } else {
          throw UnsupportedOperationException(SelectedCreditCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedCreditCard == null) {
          throw IllegalArgumentException("Argument \"selectedCreditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike cardPaymentFlow, the card data has no fallback, so an absent key aborts
        // construction.
        throw IllegalArgumentException("Required argument \"selectedCreditCard\" is missing and does not have an android:defaultValue")
      }
      val __cardPaymentFlow : CardPaymentFlow?
      if (bundle.containsKey("cardPaymentFlow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __cardPaymentFlow = bundle.get("cardPaymentFlow") as CardPaymentFlow?
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but explicitly null is treated as an error. Only a missing key
        // triggers the default.
        if (__cardPaymentFlow == null) {
          throw IllegalArgumentException("Argument \"cardPaymentFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The fallback applies only when the key is absent entirely; it mirrors the constructor
        // default.
        __cardPaymentFlow = CardPaymentFlow.SELECTED_CARD
      }
      return CardPaymentAmountFragmentArgs(__selectedCreditCard, __cardPaymentFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardPaymentAmountFragmentArgs {
      // Reads the same two keys as fromBundle with identical rules. The difference is that no
      // class loader is set, since values come straight from the handle.
      val __selectedCreditCard : SelectedCreditCardData?
      if (savedStateHandle.contains("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedCreditCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCreditCardData::class.java)) {
          __selectedCreditCard = savedStateHandle.get<SelectedCreditCardData?>("selectedCreditCard")
        } else {
          throw UnsupportedOperationException(SelectedCreditCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedCreditCard == null) {
          throw IllegalArgumentException("Argument \"selectedCreditCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCreditCard\" is missing and does not have an android:defaultValue")
      }
      val __cardPaymentFlow : CardPaymentFlow?
      if (savedStateHandle.contains("cardPaymentFlow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __cardPaymentFlow = savedStateHandle.get<CardPaymentFlow?>("cardPaymentFlow")
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardPaymentFlow == null) {
          throw IllegalArgumentException("Argument \"cardPaymentFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same default as the constructor and fromBundle, so all three ways of building the
        // arguments agree when the flow is not supplied.
        __cardPaymentFlow = CardPaymentFlow.SELECTED_CARD
      }
      return CardPaymentAmountFragmentArgs(__selectedCreditCard, __cardPaymentFlow)
    }
  }
}
