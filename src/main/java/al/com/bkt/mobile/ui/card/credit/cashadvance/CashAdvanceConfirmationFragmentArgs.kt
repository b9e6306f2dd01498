/*
 * Carries the arguments for the cash advance confirmation screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the payment model, card
 * title and card position under the keys "paymentData", "selectedCardTitle" and "selectedCardPos".
 * fromBundle and fromSavedStateHandle read those same keys back. The payment model and the title
 * are required and must not be null, while the position falls back to 0 when its key is absent.
 * Writers and readers must use identical key strings, so renaming a key on one side alone breaks
 * the round trip.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * selectedCardPos defaults to 0 here and also when its key is missing on read, so a caller that
 * omits it and a reader that finds no key agree.
 */
data class CashAdvanceConfirmationFragmentArgs(
  val paymentData: CashAdvancePaymentModel,
  val selectedCardTitle: String,
  val selectedCardPos: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The payment model is stored as Parcelable if its class implements Parcelable, and as
    // Serializable otherwise. If the class implements neither, the call throws
    // UnsupportedOperationException before anything is written.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same type test as toBundle, so both outputs hold the payment model in the same
    // form under the same key.
    if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedCardPos", this.selectedCardPos)
    result.set("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashAdvanceConfirmationFragmentArgs {
      // The Bundle needs this class's loader before reading so that it can rebuild the payment
      // model object from its stored form.
      bundle.setClassLoader(CashAdvanceConfirmationFragmentArgs::class.java.classLoader)
      val __paymentData : CashAdvancePaymentModel?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java) || Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
          // Bundle.get returns the object whether it was stored as Parcelable or as Serializable.
          // The nullable cast lets a stored null through to the null check below.
          __paymentData = bundle.get("paymentData") as CashAdvancePaymentModel?
        } else {
          throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, which keeps the
        // constructor's non-null parameter satisfied.
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        // Example: toBundle with selectedCardPos 3 writes 3, and this reads back 3. A Bundle
        // without the key yields 0.
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (bundle.containsKey("selectedCardTitle")) {
        __selectedCardTitle = bundle.getString("selectedCardTitle")
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      // The constructor order is payment, title, position, which differs from the order in which
      // the values are read.
      return CashAdvanceConfirmationFragmentArgs(__paymentData, __selectedCardTitle, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceConfirmationFragmentArgs {
      val __paymentData : CashAdvancePaymentModel?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java) || Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
          __paymentData = savedStateHandle.get<CashAdvancePaymentModel?>("paymentData")
        } else {
          throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        // Unlike the Bundle path, a present key that maps to null throws here instead of becoming
        // 0.
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (savedStateHandle.contains("selectedCardTitle")) {
        __selectedCardTitle = savedStateHandle["selectedCardTitle"]
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      return CashAdvanceConfirmationFragmentArgs(__paymentData, __selectedCardTitle, __selectedCardPos)
    }
  }
}
