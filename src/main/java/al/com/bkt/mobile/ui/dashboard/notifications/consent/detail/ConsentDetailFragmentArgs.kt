/*
 * Holds the navigation arguments for the consent detail screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same four keys. Only consentId is required; when a key
 * is absent, productName falls back to null, readOnly to true and type to HTML_CONTENT. The type
 * is stored as Parcelable or Serializable, depending on which of the two ConsentType implements,
 * and this is checked by reflection at run time.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConsentDetailFragmentArgs(
  val consentId: String,
  val productName: String? = null,
  val readOnly: Boolean = true,
  val type: ConsentType = ConsentType.HTML_CONTENT
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("consentId", this.consentId)
    result.putString("productName", this.productName)
    result.putBoolean("readOnly", this.readOnly)
    // Parcelable is checked first; if ConsentType implements neither interface, the type key is
    // left out, and reading the bundle back then gives HTML_CONTENT.
    if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("consentId", this.consentId)
    result.set("productName", this.productName)
    result.set("readOnly", this.readOnly)
    if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentDetailFragmentArgs {
      // Setting the class loader lets the bundle unmarshal a Parcelable or Serializable value of
      // an app class stored under type.
      bundle.classLoader = ConsentDetailFragmentArgs::class.java.classLoader
      val __consentId : String?
      if (bundle.containsKey("consentId")) {
        // A key that is present but holds null is rejected, just like a missing key, because
        // consentId is non-null.
        __consentId = bundle.getString("consentId")
        if (__consentId == null) {
          throw IllegalArgumentException("Argument \"consentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consentId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
      } else {
        __productName = null
      }
      val __readOnly : Boolean
      // getBoolean cannot return null, so only an absent key falls back to true, and no null check
      // is needed here, unlike in fromSavedStateHandle.
      if (bundle.containsKey("readOnly")) {
        __readOnly = bundle.getBoolean("readOnly")
      } else {
        __readOnly = true
      }
      val __type : ConsentType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
          // The value is read untyped and cast, so a value of another type under this key throws a
          // ClassCastException.
          __type = bundle.get("type") as ConsentType?
        } else {
          throw UnsupportedOperationException(ConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A type that is present but null is rejected, while an absent key falls back to
        // HTML_CONTENT.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = ConsentType.HTML_CONTENT
      }
      return ConsentDetailFragmentArgs(__consentId, __productName, __readOnly, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentDetailFragmentArgs {
      val __consentId : String?
      if (savedStateHandle.contains("consentId")) {
        // The read is unchecked; the expected type comes only from the declared variable.
        __consentId = savedStateHandle["consentId"]
        if (__consentId == null) {
          throw IllegalArgumentException("Argument \"consentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consentId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (savedStateHandle.contains("productName")) {
        __productName = savedStateHandle["productName"]
      } else {
        __productName = null
      }
      val __readOnly : Boolean?
      if (savedStateHandle.contains("readOnly")) {
        __readOnly = savedStateHandle["readOnly"]
        // SavedStateHandle can store a null boxed value, so a present but null readOnly has to be
        // refused explicitly.
        if (__readOnly == null) {
          throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
        }
      } else {
        __readOnly = true
      }
      val __type : ConsentType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
          // As with the bundle, a value of another type under this key fails only when it is used
          // as a ConsentType.
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(ConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = ConsentType.HTML_CONTENT
      }
      return ConsentDetailFragmentArgs(__consentId, __productName, __readOnly, __type)
    }
  }
}
