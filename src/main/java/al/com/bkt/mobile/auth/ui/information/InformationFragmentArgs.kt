/*
 * Holds the information screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys customerNumber and loginType. customerNumber is required and
 * non-null. loginType falls back to RETAIL when its key is absent. Writers and readers must agree
 * on these keys, and loginType is stored only if UserType is Parcelable or Serializable.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.auth.ui.UserType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InformationFragmentArgs(
  val customerNumber: String,
  val loginType: UserType = UserType.RETAIL
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both is stored as Parcelable. If UserType is
    // neither, loginType is left out, and reading the result back yields RETAIL.
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("loginType", this.loginType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("loginType", this.loginType as Serializable?)
    }
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  /**
   * This mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("loginType", this.loginType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("loginType", this.loginType as Serializable?)
    }
    result.set("customerNumber", this.customerNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationFragmentArgs {
      // Setting the class loader lets the bundle unmarshal UserType from the app's own classes.
      bundle.classLoader = InformationFragmentArgs::class.java.classLoader
      val __loginType : UserType?
      if (bundle.containsKey("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __loginType = bundle.get("loginType") as UserType?
          if (__loginType == null) {
            throw IllegalArgumentException("""Argument "loginType" is marked as non-null but was passed a null value.""")
          }
        } else {
          // This is reached only when the key is present but UserType is neither Parcelable nor
          // Serializable, so the stored value cannot be read.
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = UserType.RETAIL
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("""Argument "customerNumber" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("""Required argument "customerNumber" is missing and does not have an android:defaultValue""")
      }
      return InformationFragmentArgs(__customerNumber, __loginType)
    }

    /**
     * This applies the same presence, null and default rules as fromBundle, but no class loader is
     * set on this path.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InformationFragmentArgs {
      val __loginType : UserType?
      if (savedStateHandle.contains("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __loginType = savedStateHandle.get<UserType?>("loginType")
          if (__loginType == null) {
            throw IllegalArgumentException("""Argument "loginType" is marked as non-null but was passed a null value""")
          }
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = UserType.RETAIL
      }
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        // The indexed get takes its type from the String? declaration above.
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("""Argument "customerNumber" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("""Required argument "customerNumber" is missing and does not have an android:defaultValue""")
      }
      return InformationFragmentArgs(__customerNumber, __loginType)
    }
  }
}
