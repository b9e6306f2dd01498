/*
 * Carries the two required arguments of the card payment confirmation screen, a payment summary
 * and a flow, and converts them to and from a Bundle or a SavedStateHandle. The writing side
 * stores each value under the keys "paymentSummary" and "flow", trying Parcelable storage before
 * Serializable. The reading side looks up the same keys and throws if either one is absent or
 * holds null. The key strings must match on both sides, so a rename in one place without the other
 * breaks the round trip.
 */
package al.com.bkt.mobile.ui.card.credit.payment.confirmation

import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.ui.card.credit.model.CreditCardPaymentSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, so a Bundle or handle written from an instance always has both
 * keys, which is exactly what the readers require.
 */
data class CardPaymentConfirmationFragmentArgs(
    val paymentSummary: CreditCardPaymentSummaryModel,
    val flow: CardPaymentFlow
) : NavArgs {
    /**
     * The checks test the declared class, not the runtime object, so every call takes the same
     * branch. Parcelable wins when a type implements both interfaces, and a type implementing
     * neither makes the method throw UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
            result.putParcelable("paymentSummary", this.paymentSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
            result.putSerializable("paymentSummary", this.paymentSummary as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // flow is handled on its own after paymentSummary. If it throws here, the Bundle that
        // already holds paymentSummary is dropped, because result is never returned.
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same keys and the same Parcelable-before-Serializable order as toBundle, but
     * stores values through set on a new SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
            result.set("paymentSummary", this.paymentSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
            result.set("paymentSummary", this.paymentSummary as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
            result.set("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
            result.set("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardPaymentConfirmationFragmentArgs {
            // Setting the class loader before any read lets the Bundle find the app's own classes
            // when it unparcels stored Parcelable values.
            bundle.classLoader = CardPaymentConfirmationFragmentArgs::class.java.classLoader
            val __paymentSummary : CreditCardPaymentSummaryModel?
            if (bundle.containsKey("paymentSummary")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
                    // bundle.get returns the raw stored value. The nullable cast lets a stored
                    // null through to the check below, while a value of another type raises
                    // ClassCastException.
                    __paymentSummary = bundle.get("paymentSummary") as CreditCardPaymentSummaryModel?
                } else {
                    throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key,
                // with its own IllegalArgumentException message.
                if (__paymentSummary == null) {
                    throw IllegalArgumentException("Argument \"paymentSummary\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so a Bundle without paymentSummary always fails here, and
                // flow is never read in that case.
                throw IllegalArgumentException("Required argument \"paymentSummary\" is missing and does not have an android:defaultValue")
            }
            val __flow : CardPaymentFlow?
            if (bundle.containsKey("flow")) {
                if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
                    __flow = bundle.get("flow") as CardPaymentFlow?
                } else {
                    throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both checks passed, so smart casts let the nullable locals
            // serve as non-null constructor arguments.
            return CardPaymentConfirmationFragmentArgs(__paymentSummary, __flow)
        }

        /**
         * Applies the same order and rules as fromBundle, but uses contains and a typed get on the
         * handle. For example, a handle holding paymentSummary but not flow reads paymentSummary
         * first and then throws the missing-flow IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardPaymentConfirmationFragmentArgs {
            val __paymentSummary : CreditCardPaymentSummaryModel?
            if (savedStateHandle.contains("paymentSummary")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
                    __paymentSummary = savedStateHandle.get<CreditCardPaymentSummaryModel?>("paymentSummary")
                } else {
                    throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The message here has no trailing period, unlike the Bundle reader, so any code
                // matching on message text must allow for both forms.
                if (__paymentSummary == null) {
                    throw IllegalArgumentException("Argument \"paymentSummary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentSummary\" is missing and does not have an android:defaultValue")
            }
            val __flow : CardPaymentFlow?
            if (savedStateHandle.contains("flow")) {
                if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
                    __flow = savedStateHandle.get<CardPaymentFlow?>("flow")
                } else {
                    throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            return CardPaymentConfirmationFragmentArgs(__paymentSummary, __flow)
        }
    }
}
