/*
 * Holds the arguments for the online-limit screen, a required CardItem and an optional card
 * position, and moves them between an object, a Bundle and a SavedStateHandle. Writers and readers
 * share the keys cardItem and selectedCardPos, so both sides must change together. A missing or
 * null CardItem makes either reader throw IllegalArgumentException, while a missing position
 * becomes 0. The storage form of the CardItem follows from its declared class, with Parcelable
 * tried before Serializable.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreditCardOnlineLimitFragmentArgs(
    val cardItem: CardItem,
    val selectedCardPos: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If CardItem implements neither interface this throws UnsupportedOperationException, so
        // no Bundle can be built for any instance of it.
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putParcelable("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putSerializable("cardItem", this.cardItem as Serializable)
        } else {
            throw UnsupportedOperationException(CardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The position is stored as given, with no range check against any card list.
        result.putInt("selectedCardPos", this.selectedCardPos)
        return result
    }
    /**
     * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
     * can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Serializable)
        } else {
            throw UnsupportedOperationException(CardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardOnlineLimitFragmentArgs {
            // The class loader must be set before the first read so the Bundle can rebuild the
            // app's CardItem class when it unparcels.
            bundle.classLoader =
                CreditCardOnlineLimitFragmentArgs::class.java.classLoader
            val __cardItem: CardItem
            if (bundle.containsKey("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)
                    || Serializable::class.java.isAssignableFrom(CardItem::class.java)
                ) {
                    // A key that is present but holds null throws here rather than producing an
                    // object without a card.
                    __cardItem =
                        bundle.get("cardItem") as CardItem? ?: throw IllegalArgumentException(
                            "Argument \"cardItem\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        CardItem::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle with cardItem but no selectedCardPos gives selectedCardPos 0, and
            // a stored 2 gives 2.
            val __selectedCardPos: Int =
                if (bundle.containsKey("selectedCardPos")) {
                    bundle.getInt("selectedCardPos")
                } else {
                    0
                }
            return CreditCardOnlineLimitFragmentArgs(
                __cardItem,
                __selectedCardPos,
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardOnlineLimitFragmentArgs {
            // No class loader step is needed here, since a SavedStateHandle is read by key with
            // get rather than unparcelled like a Bundle.
            val __cardItem: CardItem?
            if (savedStateHandle.contains("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)
                    || Serializable::class.java.isAssignableFrom(CardItem::class.java)
                ) {
                    __cardItem =
                        savedStateHandle.get<CardItem>("cardItem")
                    if (__cardItem == null) {
                        throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CardItem::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos: Int?
            if (savedStateHandle.contains("selectedCardPos")) {
                __selectedCardPos = savedStateHandle.get<Int>("selectedCardPos")
                // A present key holding null is rejected because the position cannot be null,
                // while a missing key defaults to 0 below.
                if (__selectedCardPos == null) {
                    throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
                }
            } else {
                __selectedCardPos = 0
            }
            return CreditCardOnlineLimitFragmentArgs(
                __cardItem,
                __selectedCardPos,
            )
        }
    }
}
