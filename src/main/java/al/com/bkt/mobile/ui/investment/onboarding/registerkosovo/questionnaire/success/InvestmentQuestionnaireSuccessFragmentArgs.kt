/*
 * Holds the success screen's navigation arguments: a required SuccessArgs and an optional float
 * score. It converts them to and from a Bundle or a SavedStateHandle under the keys "successArgs"
 * and "score". The writers store SuccessArgs as Parcelable or Serializable, depending on which
 * interface its class implements. The readers require it to be present and non-null, and fall back
 * to 0.0f for score.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class InvestmentQuestionnaireSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val score: Float = 0.0f
) : NavArgs {
  @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch; Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      // Reached only if SuccessArgs implements neither interface, in which case no bundle is
      // produced at all.
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putFloat("score", this.score)
    return result
  }

  @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("score", this.score)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentQuestionnaireSuccessFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable class when
      // successArgs is read.
      bundle.classLoader = InvestmentQuestionnaireSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The untyped get followed by a cast reads the value back whichever of the two forms it
          // was stored in.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails in the same way as a null value, because successArgs has no default.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __score : Float
      // Example: a bundle holding only successArgs yields a score of 0.0f, while one that also
      // holds score 72.5f yields 72.5f.
      if (bundle.containsKey("score")) {
        __score = bundle.getFloat("score")
      } else {
        __score = 0.0f
      }
      return InvestmentQuestionnaireSuccessFragmentArgs(__successArgs, __score)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvestmentQuestionnaireSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __score : Float?
      if (savedStateHandle.contains("score")) {
        // Unlike fromBundle, a key that is present but holds null is rejected here; a
        // SavedStateHandle can store null under a key, whereas Bundle.getFloat returns 0.0f for a
        // null entry.
        __score = savedStateHandle["score"]
        if (__score == null) {
          throw IllegalArgumentException("Argument \"score\" of type float does not support null values")
        }
      } else {
        // An absent score defaults to 0.0f, the same value as the constructor default.
        __score = 0.0f
      }
      return InvestmentQuestionnaireSuccessFragmentArgs(__successArgs, __score)
    }
  }
}
