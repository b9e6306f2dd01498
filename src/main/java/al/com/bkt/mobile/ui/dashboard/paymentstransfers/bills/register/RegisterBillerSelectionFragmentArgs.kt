/*
 * Holds the one required argument of the selection screen, institutionType, and converts it to and
 * from a Bundle or a SavedStateHandle. Both writers pick the storage form by a runtime check on
 * the InstitutionType class, Parcelable first and then Serializable, and throw
 * UnsupportedOperationException if it is neither. Both readers expect the key "institutionType"
 * and reject a missing key or a null value with IllegalArgumentException. The writers and readers
 * therefore round-trip only while they keep the same key and type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterBillerSelectionFragmentArgs(
  val institutionType: InstitutionType
) : NavArgs {
  /**
   * The casts below are flagged by the suppressed warning but run only after isAssignableFrom
   * confirms the class implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so every call takes the same
    // branch. A type that is both Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putParcelable("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putSerializable("institutionType", this.institutionType as Serializable)
    } else {
      // Java enums are Serializable, so an enum InstitutionType takes the putSerializable branch
      // and never reaches this throw.
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Serializable)
    } else {
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterBillerSelectionFragmentArgs {
      // Lets the bundle find app classes when it unmarshals a Parcelable or Serializable value.
      bundle.setClassLoader(RegisterBillerSelectionFragmentArgs::class.java.classLoader)
      val __institutionType : InstitutionType?
      if (bundle.containsKey("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          // bundle.get returns the value in whichever form it was stored. The cast to a nullable
          // type lets a stored null pass through to the explicit check below, while a value of the
          // wrong type fails with ClassCastException.
          __institutionType = bundle.get("institutionType") as InstitutionType?
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      return RegisterBillerSelectionFragmentArgs(__institutionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBillerSelectionFragmentArgs {
      val __institutionType : InstitutionType?
      if (savedStateHandle.contains("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          // The type parameter of the SavedStateHandle lookup is inferred from the declared
          // InstitutionType?.
          __institutionType = savedStateHandle["institutionType"]
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      // Both failure branches throw, so __institutionType is smart-cast to non-null here.
      return RegisterBillerSelectionFragmentArgs(__institutionType)
    }
  }
}
