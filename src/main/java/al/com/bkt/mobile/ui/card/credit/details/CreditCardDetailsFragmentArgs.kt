/*
 * Carries the two arguments of the credit card details screen, an optional CreditCard array and a
 * selected position, and converts them to and from a Bundle or a SavedStateHandle. Each conversion
 * uses the same keys, "creditCards" and "selectedCardPos", so a round trip through either
 * container restores the same values. A missing key falls back to the constructor defaults, null
 * and 0.
 */
package al.com.bkt.mobile.ui.card.credit.details

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreditCardDetailsFragmentArgs(
    val creditCards: Array<CreditCard>? = null,
    val selectedCardPos: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null creditCards is still stored under its key, so fromBundle finds the key and reads
        // it back as null.
        result.putParcelableArray("creditCards", this.creditCards)
        result.putInt("selectedCardPos", this.selectedCardPos)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("creditCards", this.creditCards)
        result.set("selectedCardPos", this.selectedCardPos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardDetailsFragmentArgs {
            // Setting this loader lets the Bundle rebuild CreditCard objects when it unparcels the
            // array.
            bundle.classLoader = CreditCardDetailsFragmentArgs::class.java.classLoader
            val __creditCards : Array<CreditCard>?
            if (bundle.containsKey("creditCards")) {
                val __array = bundle.getParcelableArray("creditCards")
                if (__array != null) {
                    // getParcelableArray yields Array<Parcelable>, so each element is cast to
                    // CreditCard; an element of another type throws ClassCastException.
                    __creditCards = __array.map { it as CreditCard }.toTypedArray()
                } else {
                    __creditCards = null
                }
            } else {
                __creditCards = null
            }
            val __selectedCardPos : Int
            if (bundle.containsKey("selectedCardPos")) {
                __selectedCardPos = bundle.getInt("selectedCardPos")
            } else {
                // Matches the constructor default, so an empty Bundle gives the same result as
                // CreditCardDetailsFragmentArgs().
                __selectedCardPos = 0
            }
            return CreditCardDetailsFragmentArgs(__creditCards, __selectedCardPos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardDetailsFragmentArgs {
            val __creditCards : Array<CreditCard>?
            if (savedStateHandle.contains("creditCards")) {
                // The handle may hold the array as Parcelable elements, so it is read that way and
                // each element is cast, as in fromBundle.
                val __array = savedStateHandle.get<Array<Parcelable>>("creditCards")
                if (__array != null) {
                    __creditCards = __array.map { it as CreditCard }.toTypedArray()
                } else {
                    __creditCards = null
                }
            } else {
                __creditCards = null
            }
            // Nullable because the handle can store an explicit null under the key. A present but
            // null value throws, while an absent key gives 0.
            val __selectedCardPos : Int?
            if (savedStateHandle.contains("selectedCardPos")) {
                __selectedCardPos = savedStateHandle["selectedCardPos"]
                if (__selectedCardPos == null) {
                    throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
                }
            } else {
                __selectedCardPos = 0
            }
            // The null check above lets __selectedCardPos pass as a non-null Int here.
            return CreditCardDetailsFragmentArgs(__creditCards, __selectedCardPos)
        }
    }
}
