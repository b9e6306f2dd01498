/*
 * Moves the one required `cardItem` argument of the previous-statements screen between a typed
 * object, a navigation `Bundle` and a `SavedStateHandle`. `toBundle` and `toSavedStateHandle`
 * write it under the key "cardItem", and `fromBundle` and `fromSavedStateHandle` read that same
 * key back, so the key must stay identical in all four. Each path checks at runtime whether
 * `CardItem` is `Parcelable` or `Serializable` and throws `UnsupportedOperationException` when it
 * is neither. Reading also throws `IllegalArgumentException` when the key is missing or holds
 * null.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PreviousStatementsFragmentArgs(
        val cardItem: CardItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is tested first, so a `CardItem` that implements both interfaces is stored
        // as `Parcelable`.
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putParcelable("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putSerializable("cardItem", this.cardItem as Serializable)
        } else {
            throw UnsupportedOperationException(CardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type checks as `toBundle`, but puts the object into a new
     * `SavedStateHandle` in the form that `fromSavedStateHandle` reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Serializable)
        } else {
            throw UnsupportedOperationException(CardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviousStatementsFragmentArgs {
            // The bundle needs this class loader so it can unparcel the app's own `CardItem`
            // class; without it, reading a custom `Parcelable` can fail with
            // `ClassNotFoundException`.
            bundle.classLoader = PreviousStatementsFragmentArgs::class.java.classLoader
            val __cardItem : CardItem?
            if (bundle.containsKey("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) || Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
                    // The cast to `CardItem?` works whether the value was stored through
                    // `putParcelable` or `putSerializable`.
                    __cardItem = bundle.get("cardItem") as CardItem?
                } else {
                    throw UnsupportedOperationException(CardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is a different case from a missing key, and both
                // are rejected because the property is non-null.
                if (__cardItem == null) {
                    throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
            }
            return PreviousStatementsFragmentArgs(__cardItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreviousStatementsFragmentArgs {
            // Follows the same rules as `fromBundle`, but reads from a `SavedStateHandle`, so
            // there is no class loader step.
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
            return PreviousStatementsFragmentArgs(__cardItem)
        }
    }
}
