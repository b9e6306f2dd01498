/*
 * Carries the personal information screen's single required argument, a
 * CreditCardApplicationDomainData under the key "data", and converts it to and from a Bundle or a
 * SavedStateHandle. Writing uses reflection at run time to choose Parcelable or Serializable
 * storage, and throws UnsupportedOperationException if the class implements neither. Reading
 * requires the key to be present and its value non-null, and otherwise throws
 * IllegalArgumentException, so an instance can never hold a missing argument.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CardApplicationPersonalInformationFragmentArgs(
  val data: CreditCardApplicationDomainData
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but stores the value in a new SavedStateHandle under the same key, so
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardApplicationPersonalInformationFragmentArgs {
      // The class loader is set before reading so a Parcelable of this app's class can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(CardApplicationPersonalInformationFragmentArgs::class.java.classLoader)
      val __data : CreditCardApplicationDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // If the key holds an object of another type, the cast throws ClassCastException.
          __data = bundle.get("data") as CreditCardApplicationDomainData?
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just like a missing key, though with
        // a different message.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationPersonalInformationFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardApplicationPersonalInformationFragmentArgs {
      val __data : CreditCardApplicationDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read through the handle's
          // get operator.
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationPersonalInformationFragmentArgs(__data)
    }
  }
}
