/*
 * Holds two required navigation arguments, a statement date string and a CardItem. It writes them
 * to and reads them from a Bundle or a SavedStateHandle under the keys "statementDate" and
 * "cardItem". The writers and readers must use identical keys, since each reader throws
 * IllegalArgumentException when a key is missing or its value is null. CardItem must implement
 * Parcelable or Serializable. This is checked by reflection at runtime, and if neither holds,
 * every conversion throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous.transactions

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class StatementTransactionsFragmentArgs(
    val statementDate: String,
    val cardItem: CardItem
) : NavArgs {
    /**
     * Parcelable is tested first, so a CardItem implementing both interfaces is always stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("statementDate", this.statementDate)
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            __outBundle.putParcelable("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            __outBundle.putSerializable("cardItem", this.cardItem as Serializable)
        } else {
            // This is only reached at call time when CardItem implements neither interface, and no
            // Bundle is returned.
            throw UnsupportedOperationException(CardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Mirrors toBundle with the same keys and the same order of type checks, so either form can be
     * read back by its matching reader.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["statementDate"] = this.statementDate
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            __outSavedStateHandle["cardItem"] = this.cardItem as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            __outSavedStateHandle["cardItem"] = this.cardItem as Serializable
        } else {
            throw UnsupportedOperationException(CardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementTransactionsFragmentArgs {
            // Bundle values are unmarshalled with this loader. Without it, reading a Parcelable
            // CardItem could fail to find the app's class.
            bundle.classLoader = StatementTransactionsFragmentArgs::class.java.classLoader
            val __statementDate : String?
            if (bundle.containsKey("statementDate")) {
                __statementDate = bundle.getString("statementDate")
                if (__statementDate == null) {
                    throw IllegalArgumentException("Argument \"statementDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"statementDate\" is missing and does not have an android:defaultValue")
            }
            val __cardItem : CardItem?
            if (bundle.containsKey("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
                    // bundle.get is untyped. A value of another type stored under "cardItem" fails
                    // this cast with ClassCastException.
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
            // Both values are non-null at this point, because every other path has thrown.
            return StatementTransactionsFragmentArgs(__statementDate, __cardItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StatementTransactionsFragmentArgs {
            // There is no class loader step here. The handle returns stored objects directly, and
            // the same missing and null checks follow.
            val __statementDate : String?
            if (savedStateHandle.contains("statementDate")) {
                __statementDate = savedStateHandle["statementDate"]
                if (__statementDate == null) {
                    throw IllegalArgumentException("Argument \"statementDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"statementDate\" is missing and does not have an android:defaultValue")
            }
            val __cardItem : CardItem?
            if (savedStateHandle.contains("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
                    // The value is read with type CardItem? inferred from the declaration. A wrong
                    // stored type fails on use rather than with a clear message.
                    __cardItem = savedStateHandle["cardItem"]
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
            return StatementTransactionsFragmentArgs(__statementDate, __cardItem)
        }
    }
}
