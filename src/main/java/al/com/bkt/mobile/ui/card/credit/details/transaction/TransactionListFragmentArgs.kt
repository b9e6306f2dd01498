/*
 * Carries the two navigation arguments of the transaction list screen, an array of transaction
 * items and a card item, and converts them to and from a Bundle or a SavedStateHandle. The writing
 * methods store both values under the keys "transactions" and "cardItem", and the reading methods
 * look up the same keys, so the keys must stay in step across all four. The card item is stored as
 * Parcelable if its class implements Parcelable, else as Serializable, and
 * UnsupportedOperationException is thrown if it is neither. Reading throws
 * IllegalArgumentException when a key is absent or holds null.
 */
package al.com.bkt.mobile.ui.card.credit.details.transaction

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because transactions is an Array, the generated equals and hashCode compare it by reference, so
 * two instances built from separate arrays with equal contents are not equal.
 */
data class TransactionListFragmentArgs(
    val transactions: Array<TransactionItem>,
    val cardItem: CardItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as a Parcelable array, so readers get Parcelable elements back and
        // must cast each one to TransactionItem.
        result.putParcelableArray("transactions", this.transactions)
        // The check runs on the CardItem class, not on the instance, and Parcelable is tried
        // first, so a class implementing both interfaces is stored as Parcelable.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array is handed to the handle as it is, without being wrapped or converted.
        result.set("transactions", this.transactions)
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
        fun fromBundle(bundle: Bundle): TransactionListFragmentArgs {
            // Setting the class loader lets the bundle find the app's own classes, such as
            // TransactionItem and CardItem, when it unparcels them.
            bundle.classLoader = TransactionListFragmentArgs::class.java.classLoader
            val __transactions : Array<TransactionItem>?
            if (bundle.containsKey("transactions")) {
                val __array = bundle.getParcelableArray("transactions")
                if (__array != null) {
                    // Each element is cast on its own, so an element of another type throws
                    // ClassCastException; the result is a new typed array.
                    __transactions = __array.map { it as TransactionItem }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"transactions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactions\" is missing and does not have an android:defaultValue")
            }
            val __cardItem : CardItem?
            if (bundle.containsKey("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past this line and is
                    // rejected by the null check below with a clearer message.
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
            return TransactionListFragmentArgs(__transactions, __cardItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionListFragmentArgs {
            val __transactions : Array<TransactionItem>?
            if (savedStateHandle.contains("transactions")) {
                // The array is read with Parcelable elements because that is how toBundle stores
                // it; the casts in map then check each element.
                val __array = savedStateHandle.get<Array<Parcelable>?>("transactions")
                if (__array != null) {
                    __transactions = __array.map { it as TransactionItem }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"transactions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactions\" is missing and does not have an android:defaultValue")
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
                // A present key holding null is rejected here, separately from a missing key.
                if (__cardItem == null) {
                    throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
            }
            return TransactionListFragmentArgs(__transactions, __cardItem)
        }
    }
}
