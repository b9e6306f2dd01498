/*
 * Carries the five values a navigation destination needs: an installment offer, a transaction
 * detail, a card item, a monthly payment result and a card position. It moves them into and out of
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed
 * string key, and fromBundle and fromSavedStateHandle read the same keys back, so a key string
 * must stay identical in all four methods. For object values the storage kind is chosen at
 * runtime: Parcelable is tried before Serializable, and a type that is neither throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when a key is absent or
 * holds null, because every argument is required and non-null.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.InstallmentOffer
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal, and copy() can replace a single
 * argument. cardPosition is a plain Int with no range check here, so any value, negative included,
 * goes through the Bundle and back unchanged.
 */
data class InstallmentPaymentSettingsFragmentArgs(
  val offer: InstallmentOffer,
  val transactionDetails: TransactionDetail,
  val cardItem: CardItem,
  val montlyPayment: CalculateMonthlyPaymentResponse,
  val cardPosition: Int
) : NavArgs {
  /**
   * Builds a new Bundle on each call. Each of the four object arguments goes through the same
   * three-way test, and the first check that passes picks putParcelable or putSerializable. A type
   * that implements both interfaces is stored as Parcelable, because that test runs first.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the runtime object, so for a given build the same
    // branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      // Reached only if InstallmentOffer implements neither interface. The throw leaves the
      // method, so no partly filled Bundle is returned to the caller.
      throw UnsupportedOperationException(InstallmentOffer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // transactionDetails follows the same rule under its own key. If it fails here, the offer
    // already put is lost along with the Bundle.
    if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
      result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
      result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.putParcelable("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.putSerializable("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is spelled "montlyPayment" in all four methods, and the readers look up exactly this
    // string, so it must match wherever the arguments are built or read.
    if (Parcelable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
      result.putParcelable("montlyPayment", this.montlyPayment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
      result.putSerializable("montlyPayment", this.montlyPayment as Serializable)
    } else {
      throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A primitive Int needs no interface test and goes in directly with putInt.
    result.putInt("cardPosition", this.cardPosition)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first choice, but stores into a
   * new SavedStateHandle through set, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
      result.set("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
      result.set("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(InstallmentOffer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
      result.set("transactionDetails", this.transactionDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
      result.set("transactionDetails", this.transactionDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.set("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.set("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
      result.set("montlyPayment", this.montlyPayment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
      result.set("montlyPayment", this.montlyPayment as Serializable)
    } else {
      throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // cardPosition is stored as an Int value. fromSavedStateHandle reads it back as Int? and
    // rejects null.
    result.set("cardPosition", this.cardPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallmentPaymentSettingsFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild Parcelable or
      // Serializable objects of this app's own classes when it unparcels them.
      bundle.classLoader = InstallmentPaymentSettingsFragmentArgs::class.java.classLoader
      val __offer : InstallmentOffer?
      if (bundle.containsKey("offer")) {
        // The interface test only guards the read. Whichever interface matched, bundle.get returns
        // the stored object, and the cast restores its type. A value of some other type under this
        // key makes the cast throw ClassCastException, not IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
          __offer = bundle.get("offer") as InstallmentOffer?
        } else {
          throw UnsupportedOperationException(InstallmentOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key ends parsing here and later keys are never examined.
        // The error names only the first missing argument, checked in the order offer,
        // transactionDetails, cardItem, montlyPayment, cardPosition. For example, a Bundle lacking
        // both cardItem and cardPosition reports only cardItem.
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __transactionDetails : TransactionDetail?
      if (bundle.containsKey("transactionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          __transactionDetails = bundle.get("transactionDetails") as TransactionDetail?
        } else {
          throw UnsupportedOperationException(TransactionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionDetails == null) {
          throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
      }
      val __cardItem : CardItem?
      if (bundle.containsKey("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          __cardItem = bundle.get("cardItem") as CardItem?
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      val __montlyPayment : CalculateMonthlyPaymentResponse?
      if (bundle.containsKey("montlyPayment")) {
        if (Parcelable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
          __montlyPayment = bundle.get("montlyPayment") as CalculateMonthlyPaymentResponse?
        } else {
          throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__montlyPayment == null) {
          throw IllegalArgumentException("Argument \"montlyPayment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"montlyPayment\" is missing and does not have an android:defaultValue")
      }
      val __cardPosition : Int
      // containsKey must come first because getInt returns 0 for an absent key, which would make a
      // missing position look like position 0.
      if (bundle.containsKey("cardPosition")) {
        __cardPosition = bundle.getInt("cardPosition")
      } else {
        throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
      }
      // Each nullable local was either checked against null or led to a throw above, so smart
      // casts let all of them pass as non-null constructor arguments.
      return InstallmentPaymentSettingsFragmentArgs(__offer, __transactionDetails, __cardItem,
          __montlyPayment, __cardPosition)
    }

    /**
     * Applies the same key order and the same missing and null checks as fromBundle, but reads
     * from a SavedStateHandle and sets no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstallmentPaymentSettingsFragmentArgs {
      val __offer : InstallmentOffer?
      if (savedStateHandle.contains("offer")) {
        if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
          // The type argument only names the expected type. The Parcelable or Serializable test
          // above decides whether the read is attempted at all.
          __offer = savedStateHandle.get<InstallmentOffer?>("offer")
        } else {
          throw UnsupportedOperationException(InstallmentOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __transactionDetails : TransactionDetail?
      if (savedStateHandle.contains("transactionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          __transactionDetails = savedStateHandle.get<TransactionDetail?>("transactionDetails")
        } else {
          throw UnsupportedOperationException(TransactionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionDetails == null) {
          throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
      }
      val __cardItem : CardItem?
      if (savedStateHandle.contains("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          __cardItem = savedStateHandle.get<CardItem?>("cardItem")
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      val __montlyPayment : CalculateMonthlyPaymentResponse?
      if (savedStateHandle.contains("montlyPayment")) {
        if (Parcelable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
          __montlyPayment =
              savedStateHandle.get<CalculateMonthlyPaymentResponse?>("montlyPayment")
        } else {
          throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__montlyPayment == null) {
          throw IllegalArgumentException("Argument \"montlyPayment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"montlyPayment\" is missing and does not have an android:defaultValue")
      }
      val __cardPosition : Int?
      if (savedStateHandle.contains("cardPosition")) {
        // cardPosition is read as Int? because a handle can hold null under a key that exists. A
        // stored null is then rejected with a message specific to integer arguments.
        __cardPosition = savedStateHandle.get<Int?>("cardPosition")
        if (__cardPosition == null) {
          throw IllegalArgumentException("Argument \"cardPosition\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
      }
      return InstallmentPaymentSettingsFragmentArgs(__offer, __transactionDetails, __cardItem,
          __montlyPayment, __cardPosition)
    }
  }
}
