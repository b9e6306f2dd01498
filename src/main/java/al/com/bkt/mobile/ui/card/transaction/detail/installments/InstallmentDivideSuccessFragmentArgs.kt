/*
 * Holds the three arguments of the installment success screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "successArgs", "cardItem" and "cardPosition".
 * Writers choose Parcelable or Serializable storage by checking the declared classes SuccessArgs
 * and CardItem at runtime, and throw UnsupportedOperationException when neither applies. Readers
 * require every key to be present and non-null and throw IllegalArgumentException otherwise, so a
 * Bundle written by toBundle can be read back by fromBundle, and likewise for the SavedStateHandle
 * pair.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Implementing NavArgs lets navArgs() in the fragment build this object from the fragment's
 * arguments through the static fromBundle.
 */
data class InstallmentDivideSuccessFragmentArgs(
    val successArgs: SuccessArgs, val cardItem: CardItem, val cardPosition: Int
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; because Parcelable is tested first, a class implementing
     * both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses the declared class SuccessArgs, not the runtime class of the value, so
        // every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            result.putParcelable(
                "successArgs", this.successArgs as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            result.putSerializable(
                "successArgs", this.successArgs as Serializable
            )
        } else {
            // Reached only when SuccessArgs implements neither interface; the whole conversion
            // fails instead of leaving the argument out.
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same Parcelable-first selection as for successArgs, applied to CardItem.
        if (Parcelable::class.java.isAssignableFrom(
                CardItem::class.java
            )
        ) {
            result.putParcelable(
                "cardItem", this.cardItem as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                CardItem::class.java
            )
        ) {
            result.putSerializable(
                "cardItem", this.cardItem as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CardItem::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // cardPosition is a primitive int, so it needs no type check and cannot be null.
        result.putInt("cardPosition", this.cardPosition)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle; in the Parcelable branch the object is assigned
     * as-is, and only the Serializable branch casts.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            result["successArgs"] = this.successArgs
        } else if (Serializable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            result["successArgs"] = this.successArgs as Serializable
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(
                CardItem::class.java
            )
        ) {
            result["cardItem"] = this.cardItem
        } else if (Serializable::class.java.isAssignableFrom(
                CardItem::class.java
            )
        ) {
            result["cardItem"] = this.cardItem as Serializable
        } else {
            throw UnsupportedOperationException(
                CardItem::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The Int is stored boxed, which is why fromSavedStateHandle reads it back as a nullable
        // Int.
        result["cardPosition"] = this.cardPosition
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentDivideSuccessFragmentArgs {
            // Points the Bundle at this class's class loader so that Parcelable or Serializable
            // app classes can be resolved when the values are read.
            bundle.classLoader = InstallmentDivideSuccessFragmentArgs::class.java.classLoader
            val __successArgs: SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException rather than IllegalArgumentException.
                    __successArgs = bundle["successArgs"] as SuccessArgs?
                    if (__successArgs == null) {
                        // A key that is present but holds null gets a different message from a
                        // missing key, so the two cases can be told apart.
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __cardItem: CardItem?
            if (bundle.containsKey("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) || Serializable::class.java.isAssignableFrom(
                        CardItem::class.java
                    )
                ) {
                    __cardItem = bundle["cardItem"] as CardItem?
                    if (__cardItem == null) {
                        throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.")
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
            val __cardPosition: Int
            if (bundle.containsKey("cardPosition")) {
                // getInt is reached only after containsKey because it returns 0 for a missing key;
                // a missing position would otherwise silently become card 0.
                __cardPosition = bundle.getInt("cardPosition")
            } else {
                throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast the nullable locals, so they can be passed to the
            // non-null constructor parameters.
            return InstallmentDivideSuccessFragmentArgs(
                __successArgs,
                __cardItem,
                __cardPosition
            )
        }

        /**
         * Counterpart of toSavedStateHandle with the same presence and null rules as fromBundle.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentDivideSuccessFragmentArgs {
            val __successArgs: SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    __successArgs = savedStateHandle["successArgs"]
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __cardItem: CardItem?
            if (savedStateHandle.contains("cardItem")) {
                if (Parcelable::class.java.isAssignableFrom(
                        CardItem::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        CardItem::class.java
                    )
                ) {
                    __cardItem = savedStateHandle["cardItem"]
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
            // Unlike the Bundle path, the handle holds a boxed value that may be null, so the
            // position is read as Int? and null is rejected explicitly.
            val __cardPosition: Int?
            if (savedStateHandle.contains("cardPosition")) {
                __cardPosition = savedStateHandle["cardPosition"]
                if (__cardPosition == null) {
                    throw IllegalArgumentException("Argument \"cardPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values were found and non-null.
            return InstallmentDivideSuccessFragmentArgs(
                __successArgs,
                __cardItem,
                __cardPosition
            )
        }
    }
}
