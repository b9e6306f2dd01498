/*
 * Carries the single required SuccessArgs value into the card payment success screen, converting
 * it to and from a Bundle or a SavedStateHandle under the key "succcessArgs". The to* methods pick
 * Parcelable or Serializable storage by checking the declared SuccessArgs class. The from*
 * factories read the value back and reject both an absent key and a stored null. A writer and a
 * reader must therefore agree on that exact key spelling, or fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardPaymentSuccessFragmentArgs(
  val succcessArgs: SuccessArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class SuccessArgs, not on the runtime instance, so every
    // call takes the same branch. Parcelable is tried first, so a type implementing both
    // interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("succcessArgs", this.succcessArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("succcessArgs", this.succcessArgs as Serializable)
    } else {
      // Only reached if SuccessArgs implements neither interface. In that case every call to
      // toBundle fails before anything is stored.
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("succcessArgs", this.succcessArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("succcessArgs", this.succcessArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentSuccessFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel app classes such as
      // SuccessArgs, which the framework loader may not resolve.
      bundle.classLoader = CardPaymentSuccessFragmentArgs::class.java.classLoader
      val __succcessArgs : SuccessArgs?
      if (bundle.containsKey("succcessArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The cast is to the nullable type, so a stored null passes this line and is caught by
          // the null check that follows.
          __succcessArgs = bundle.get("succcessArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__succcessArgs == null) {
          throw IllegalArgumentException("Argument \"succcessArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default for this argument, so a Bundle missing the key is a hard failure
        // rather than a fallback.
        throw IllegalArgumentException("Required argument \"succcessArgs\" is missing and does not have an android:defaultValue")
      }
      return CardPaymentSuccessFragmentArgs(__succcessArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardPaymentSuccessFragmentArgs {
      val __succcessArgs : SuccessArgs?
      if (savedStateHandle.contains("succcessArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read from the handle as
          // already held.
          __succcessArgs = savedStateHandle.get<SuccessArgs?>("succcessArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__succcessArgs == null) {
          throw IllegalArgumentException("Argument \"succcessArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"succcessArgs\" is missing and does not have an android:defaultValue")
      }
      return CardPaymentSuccessFragmentArgs(__succcessArgs)
    }
  }
}
