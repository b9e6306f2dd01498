/*
 * Carries the four values the installment offers screen receives, and converts them to and from
 * the two storage forms the Navigation library uses: a Bundle and a SavedStateHandle. The instance
 * methods write each value under a fixed string key, and the companion's factory methods read the
 * same keys back, so a key must be spelled identically on both sides for a round trip to return
 * equal values. Object values are stored as Parcelable when their type implements it and otherwise
 * as Serializable. A missing key falls back to the constructor defaults of null and 0.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so an empty Bundle or handle still yields a valid instance with
 * null for the three objects and 0 for cardPosition.
 */
data class InstallmentOffersFragmentArgs(
  val installmentOffer: InstallmentOfferResponse? = null,
  val transactionDetails: TransactionDetail? = null,
  val cardItem: CardItem? = null,
  val cardPosition: Int = 0
) : NavArgs {
    /**
     * Builds a new Bundle on each call. A null property is still written under its key, so the key
     * is present and fromBundle reads it back as null rather than taking the absent-key branch.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable. The cast to a nullable type lets a null value through without a cast
        // failure.
        if (Parcelable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
            result.putParcelable("installmentOffer", this.installmentOffer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
            result.putSerializable("installmentOffer", this.installmentOffer as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
            result.putParcelable("transactionDetails", this.transactionDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
            result.putSerializable("transactionDetails", this.transactionDetails as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putParcelable("cardItem", this.cardItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.putSerializable("cardItem", this.cardItem as Serializable?)
        }
        // cardPosition is a primitive and is written unconditionally, so a Bundle from toBundle
        // never makes fromBundle fall back to 0.
        result.putInt("cardPosition", this.cardPosition)
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, so fromSavedStateHandle can rebuild an
     * equal instance from the result.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
            result.set("installmentOffer", this.installmentOffer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
            result.set("installmentOffer", this.installmentOffer as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
            result.set("transactionDetails", this.transactionDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
            result.set("transactionDetails", this.transactionDetails as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
            result.set("cardItem", this.cardItem as Serializable?)
        }
        // Stored as a boxed Int. fromSavedStateHandle rejects a null under this key, and a null
        // cannot come from here because the property is non-null.
        result.set("cardPosition", this.cardPosition)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InstallmentOffersFragmentArgs {
            // Points the Bundle at this class's loader so it can unmarshal the app's own
            // Parcelable classes. With only the default loader, reading them can fail to find
            // those classes.
            bundle.classLoader = InstallmentOffersFragmentArgs::class.java.classLoader
            val __installmentOffer : InstallmentOfferResponse?
            if (bundle.containsKey("installmentOffer")) {
                // The type check runs only when the key is present, so a missing key yields null
                // whatever the type. The cast below throws ClassCastException if the stored value
                // has some other type.
                if (Parcelable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
                    __installmentOffer =
                            bundle.get("installmentOffer") as InstallmentOfferResponse?
                } else {
                    throw UnsupportedOperationException(InstallmentOfferResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __installmentOffer = null
            }
            val __transactionDetails : TransactionDetail?
            if (bundle.containsKey("transactionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                    __transactionDetails =
                            bundle.get("transactionDetails") as TransactionDetail?
                } else {
                    throw UnsupportedOperationException(TransactionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transactionDetails = null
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
            } else {
                __cardItem = null
            }
            // A missing key gives 0. Bundle.getInt also returns 0 when the key holds a value that
            // is not an integer, instead of throwing.
            val __cardPosition : Int
            if (bundle.containsKey("cardPosition")) {
                __cardPosition = bundle.getInt("cardPosition")
            } else {
                __cardPosition = 0
            }
            // Values are passed positionally in constructor order, so reordering the properties
            // means reordering this call too.
            return InstallmentOffersFragmentArgs(__installmentOffer, __transactionDetails, __cardItem,
                    __cardPosition)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentOffersFragmentArgs {
            // Reads the same keys as fromBundle with the same null defaults. The typed get returns
            // whatever object is stored under the key.
            val __installmentOffer : InstallmentOfferResponse?
            if (savedStateHandle.contains("installmentOffer")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstallmentOfferResponse::class.java)) {
                    __installmentOffer =
                            savedStateHandle.get<InstallmentOfferResponse?>("installmentOffer")
                } else {
                    throw UnsupportedOperationException(InstallmentOfferResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __installmentOffer = null
            }
            val __transactionDetails : TransactionDetail?
            if (savedStateHandle.contains("transactionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                    __transactionDetails =
                            savedStateHandle.get<TransactionDetail?>("transactionDetails")
                } else {
                    throw UnsupportedOperationException(TransactionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transactionDetails = null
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
            } else {
                __cardItem = null
            }
            // Declared nullable so that a present key holding null can be detected. For example, a
            // handle where "cardPosition" maps to null throws IllegalArgumentException, a handle
            // without the key yields 0, and one holding 3 yields 3.
            val __cardPosition : Int?
            if (savedStateHandle.contains("cardPosition")) {
                __cardPosition = savedStateHandle.get<Int?>("cardPosition")
                if (__cardPosition == null) {
                    throw IllegalArgumentException("Argument \"cardPosition\" of type integer does not support null values")
                }
            } else {
                __cardPosition = 0
            }
            return InstallmentOffersFragmentArgs(__installmentOffer, __transactionDetails, __cardItem,
                    __cardPosition)
        }
    }
}
