/*
 * Carries the three arguments the online-limit confirmation screen needs and converts them to and
 * from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each value under a
 * fixed string key, and fromBundle and fromSavedStateHandle read the same keys back, so a key
 * renamed on one side must be renamed on the other. onlineLimitReview and selectedCardTitle are
 * required, and they are rejected when absent or null, while selectedCardPos falls back to 0.
 * Whether the review is stored as Parcelable or Serializable depends on its declared class, so the
 * same branch runs for every instance.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * selectedCardPos defaults to 0, the same value both readers use when the key is absent, so an
 * object built without a position survives a round trip unchanged.
 */
data class CreditCardOnlineLimitConfirmFragmentArgs(
    val onlineLimitReview: OnlineLimitReview,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is always written
        // with putParcelable; if it implements neither, the call throws before any key is written.
        if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.putParcelable("onlineLimitReview", this.onlineLimitReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.putSerializable("onlineLimitReview", this.onlineLimitReview as Serializable)
        } else {
            throw UnsupportedOperationException(OnlineLimitReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The position is stored as given, with no range check against any card list; 0 and
        // negative values pass through unchanged.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
    }
    /**
     * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice, for
     * callers that keep arguments in a SavedStateHandle rather than a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.set("onlineLimitReview", this.onlineLimitReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.set("onlineLimitReview", this.onlineLimitReview as Serializable)
        } else {
            throw UnsupportedOperationException(OnlineLimitReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        result.set("selectedCardTitle", this.selectedCardTitle)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardOnlineLimitConfirmFragmentArgs {
            // The class loader must be set before any read so the Bundle can rebuild the app's own
            // OnlineLimitReview class when it unparcels; a read done first could fail to find that
            // class.
            bundle.classLoader =
                CreditCardOnlineLimitConfirmFragmentArgs::class.java.classLoader
            val __onlineLimitReview: OnlineLimitReview
            // Checks run in a fixed order, so a missing or null review throws before the position
            // or title is looked at, and only the first problem is reported.
            if (bundle.containsKey("onlineLimitReview")) {
                if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)
                    || Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)
                ) {
                    // The key can be present while holding null, which containsKey does not rule
                    // out, so the elvis branch turns that case into an IllegalArgumentException
                    // instead of a half-built object.
                    __onlineLimitReview =
                        bundle.get("onlineLimitReview") as OnlineLimitReview? ?: throw IllegalArgumentException(
                            "Argument \"onlineLimitReview\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        OnlineLimitReview::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"onlineLimitReview\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle holding only the review and a title gives selectedCardPos 0, and a
            // stored 3 gives 3.
            val __selectedCardPos: Int =
                if (bundle.containsKey("selectedCardPos")) {
                    bundle.getInt("selectedCardPos")
                } else {
                    0
                }
            val __selectedCardTitle: String?
            if (bundle.containsKey("selectedCardTitle")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, and either case is rejected below.
                __selectedCardTitle = bundle.getString("selectedCardTitle")
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            return CreditCardOnlineLimitConfirmFragmentArgs(
                __onlineLimitReview,
                __selectedCardTitle,
                __selectedCardPos
            )
        }
        /**
         * Unlike fromBundle, this reader also rejects a selectedCardPos key that is present but
         * holds null, because the constructor takes a non-null Int.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardOnlineLimitConfirmFragmentArgs {
            val __onlineLimitReview: OnlineLimitReview?
            if (savedStateHandle.contains("onlineLimitReview")) {
                if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)
                    || Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)
                ) {
                    __onlineLimitReview =
                        savedStateHandle.get<OnlineLimitReview>("onlineLimitReview")
                    if (__onlineLimitReview == null) {
                        throw IllegalArgumentException("Argument \"onlineLimitReview\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        OnlineLimitReview::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"onlineLimitReview\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos: Int?
            if (savedStateHandle.contains("selectedCardPos")) {
                __selectedCardPos = savedStateHandle.get<Int>("selectedCardPos")
                if (__selectedCardPos == null) {
                    throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
                }
            } else {
                // A missing position becomes 0, matching the constructor default and fromBundle.
                __selectedCardPos = 0
            }
            val __selectedCardTitle: String?
            if (savedStateHandle.contains("selectedCardTitle")) {
                __selectedCardTitle = savedStateHandle.get<String>("selectedCardTitle")
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            return CreditCardOnlineLimitConfirmFragmentArgs(
                __onlineLimitReview,
                __selectedCardTitle,
                __selectedCardPos
            )
        }
    }
}
