/*
 * Holds the arguments for the cash advance screen, which are a required credit card and an
 * optional position, and moves them in and out of a Bundle or a SavedStateHandle. The writing
 * methods store the card under "cardItem" and the position under "selectedCardPos". The reading
 * methods use the same keys. They reject a missing or null card with IllegalArgumentException and
 * use 0 when the position key is missing. Both the Bundle path and the SavedStateHandle path apply
 * the same Parcelable-then-Serializable rule to the card.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CashAdvanceFragmentArgs(
  val cardItem: CreditCard,
  val selectedCardPos: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // CreditCard goes in as Parcelable when its class implements Parcelable, and as Serializable
    // otherwise. If it implements neither, the call throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putParcelable("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putSerializable("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedCardPos", this.selectedCardPos)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.set("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.set("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedCardPos", this.selectedCardPos)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashAdvanceFragmentArgs {
      // The class loader is set before any read so that the Bundle can rebuild the CreditCard
      // object from its stored form.
      bundle.setClassLoader(CashAdvanceFragmentArgs::class.java.classLoader)
      val __cardItem : CreditCard?
      if (bundle.containsKey("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // The nullable cast accepts a stored null, so that case reaches the check below and
          // becomes an IllegalArgumentException rather than a cast failure.
          __cardItem = bundle.get("cardItem") as CreditCard?
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        // Example: toBundle with selectedCardPos 2 writes 2, and this reads back 2. A Bundle
        // lacking the key gives 0.
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      return CashAdvanceFragmentArgs(__cardItem, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceFragmentArgs {
      val __cardItem : CreditCard?
      if (savedStateHandle.contains("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          __cardItem = savedStateHandle.get<CreditCard?>("cardItem")
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        // A key that is present but mapped to null throws here, whereas a missing key falls back
        // to 0 below.
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      return CashAdvanceFragmentArgs(__cardItem, __selectedCardPos)
    }
  }
}
