/*
 * Carries the single required navigation argument, a CreditCardApplicationDomainData stored under
 * the key "data", and converts it to and from a Bundle or a SavedStateHandle. Writing uses
 * putParcelable when the class implements Parcelable, otherwise putSerializable when it implements
 * Serializable, and throws UnsupportedOperationException if it implements neither. Reading makes
 * the same interface check before taking the value. Both readers reject a missing key or a null
 * value with IllegalArgumentException, so a constructed instance holds non-null data.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardApplicationSettingsFragmentArgs(
  val `data`: CreditCardApplicationDomainData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class at run time; if the class implements both
    // interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back what
   * this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CardApplicationSettingsFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal app-defined Parcelable or
      // Serializable classes, which the default loader of a received Bundle may not find.
      bundle.setClassLoader(CardApplicationSettingsFragmentArgs::class.java.classLoader)
      val `data` : CreditCardApplicationDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // The untyped Bundle.get is deprecated in newer Android releases, which the DEPRECATION
          // suppression on this method covers. A stored value of another type makes this cast
          // throw ClassCastException.
          `data` = bundle.get("data") as CreditCardApplicationDomainData?
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Needed because the key can be present with a null value, for example after
        // putParcelable("data", null), which containsKey alone does not catch.
        if (`data` == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // Both failure branches above throw, so the compiler treats data as non-null here.
      return CardApplicationSettingsFragmentArgs(`data`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardApplicationSettingsFragmentArgs {
      val `data` : CreditCardApplicationDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          `data` = savedStateHandle.get<CreditCardApplicationDomainData?>("data")
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`data` == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationSettingsFragmentArgs(`data`)
    }
  }
}
