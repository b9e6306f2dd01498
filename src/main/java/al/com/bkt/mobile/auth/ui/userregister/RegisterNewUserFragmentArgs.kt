package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the arguments of the `RegisterNewUserFragment` destination.
 *
 * RegisterNewUserFragmentArgs should be used to convert arguments to and from other bundles/SavedStateHandle.
 *
 * In order to safely pass arguments, you should always convert to a [Bundle] using [toBundle] or to a [SavedStateHandle] using [toSavedStateHandle]
 * and then pass that Bundle or SavedStateHandle to the destination that will consume it.
 */
data class RegisterNewUserFragmentArgs(
  val customerNumber: String,
  val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {

  /**
   * Converts the arguments from [NavArgs] into a [Bundle].
   *
   * @return A new [Bundle] that contains the same data as this RegisterNewUserFragmentArgs
   */
  fun toBundle(): Bundle {
    val result = Bundle()

    // This branch decides how `flowMode` is stored. An enum class is Serializable, so it takes the
    // second branch. If neither branch applies, the key is left out and reading it back yields
    // REGISTER.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    // These key names must match the ones `fromBundle` and `RegisterNewUserFragmentDirections`
    // use.
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  /**
   * Converts the arguments from [NavArgs] into a [SavedStateHandle].
   *
   * @return A new [SavedStateHandle] that contains the same data as this RegisterNewUserFragmentArgs
   */
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and value types as `fromSavedStateHandle` reads, so a round trip gives an
    // equal object.
    val result = SavedStateHandle()

    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("customerNumber", this.customerNumber)
    return result
  }

  companion object {
    /**
     * Creates a `RegisterNewUserFragmentArgs` from a `Bundle` to extract the arguments.
     *
     * @param bundle    The bundle that contains the arguments that will be extracted.
     *
     * @return A new `RegisterNewUserFragmentArgs` created from the arguments from the bundle.
     */
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle): RegisterNewUserFragmentArgs {
      // Sets the class loader before any read, so the `flowMode` value can be rebuilt from its
      // stored form.
      bundle.setClassLoader(RegisterNewUserFragmentArgs::class.java.classLoader)
      // A missing `flowMode` becomes REGISTER, the same as the constructor default. A key that is
      // present but holds null is rejected rather than defaulted.
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Only reached when `FlowMode` is neither Parcelable nor Serializable. A bundle holding
          // that key is then refused outright.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      // `customerNumber` has no default. A missing key and a null value both throw. An empty
      // string is accepted as is.
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return RegisterNewUserFragmentArgs(__customerNumber, __flowMode)
    }

    /**
     * Creates a `RegisterNewUserFragmentArgs` from a `SavedStateHandle` to extract the arguments.
     *
     * @param savedStateHandle    The saved state handle that contains the arguments that will be extracted.
     *
     * @return A new `RegisterNewUserFragmentArgs` created from the arguments from the saved state handle.
     */
    @JvmStatic
    @JvmName("fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterNewUserFragmentArgs {
      // Follows the same rules as `fromBundle`: absent becomes REGISTER, null throws, and the type
      // check comes first.
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      // `customerNumber` is required here as well. Absent or null throws IllegalArgumentException.
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return RegisterNewUserFragmentArgs(__customerNumber, __flowMode)
    }
  }
}
