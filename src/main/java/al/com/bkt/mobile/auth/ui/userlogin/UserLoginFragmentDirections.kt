/*
 * Builds the navigation requests that leave the user-login screen, each as a NavDirections value
 * pairing a navigation-graph action id with a Bundle of arguments. Callers go through the
 * companion factories, which fill in defaults and wrap the values in one of the private data
 * classes. A NavController reads actionId and arguments from the returned object. The Bundle is
 * rebuilt from the stored fields on every read of arguments, and the key strings written there are
 * the names the target destination reads its arguments by.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Every action class is private, so code outside can only reach these types as NavDirections
 * returned by the companion functions.
 */
class UserLoginFragmentDirections {
  /**
   * Register action: carries the customer number along with the flow mode the register screen
   * should run in.
   */
  private data class ActionUserLoginToRegister(
    val customerNumber: String,
    val flowMode: FlowMode
  ) : NavDirections {
    /**
     * The id has to name an action in the navigation graph that starts from the current
     * destination for navigation to resolve.
     */
    override val actionId: Int = R.id.action_userLogin_to_register

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks how FlowMode is stored by testing its class at run time, trying Parcelable before
        // Serializable, so the cast in each branch matches the check that chose it.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // Bundle keys are plain strings, so renaming one here without renaming the matching
        // argument leaves the destination without that value.
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  private data class ActionUserLoginToCardTypes(
    val customerNumber: String,
    val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_cardTypes

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  /**
   * Carries the flow mode and a currentPass string, which the factory defaults to an empty string.
   */
  private data class ActionOtpToNewPassword(
    val flowMode: FlowMode,
    val currentPass: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otp_to_newPassword

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
      }
  }

  /**
   * FlowMode and UserType each go through the same Parcelable-then-Serializable test, so each is
   * stored in whichever form its own class supports.
   */
  private data class ActionUserLoginFragmentToCustomerValidation(
    val flowMode: FlowMode,
    val loginType: UserType
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLoginFragment_to_customerValidation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("loginType", this.loginType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("loginType", this.loginType as Serializable)
        }
        return result
      }
  }

  private data class ActionUserLoginToOtp(
    val flowMode: FlowMode,
    val remember: Boolean,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // The remember flag is stored as a primitive boolean, so it always has a value even when
        // the caller relies on the default false.
        result.putBoolean("remember", this.remember)
        // tempPass is nullable; a null is put into the Bundle under the key as a null value, while
        // the factory default is an empty string.
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  /**
   * Only this action and its factory take no flow mode; they pass just rememberMe and tempPass.
   */
  private data class ActionToSoftOtpPinFragment(
    val rememberMe: Boolean,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_softOtpPinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("rememberMe", this.rememberMe)
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  private data class ActionUserLoginFragmentToSoftOtpLoadingFragment(
    val pin: String,
    val flowMode: FlowMode,
    val remember: Boolean,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLoginFragment_to_softOtpLoadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle entries are looked up by key, so putting pin before flowMode does not change what
        // the destination reads.
        result.putString("pin", this.pin)
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        } else {
          // Unlike the other getters, this one throws when FlowMode is neither Parcelable nor
          // Serializable, and it throws on every read of arguments, not at construction.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  private data class ActionUserLoginToSmartFnp(
    val flowMode: FlowMode,
    val remember: Boolean,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_smart_fnp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  /**
   * The factories supply defaults per target: for example, actionUserLoginToOtp() with no
   * arguments yields flowMode LOGIN, remember false and tempPass "".
   */
  companion object {
    /**
     * customerNumber is required and the flow mode defaults to REGISTER.
     */
    fun actionUserLoginToRegister(customerNumber: String, flowMode: FlowMode =
        FlowMode.REGISTER): NavDirections = ActionUserLoginToRegister(customerNumber,
        flowMode)

    /**
     * Same argument shape as the register action, but the flow mode defaults to RECOVER_PASSWORD.
     */
    fun actionUserLoginToCardTypes(customerNumber: String, flowMode: FlowMode =
        FlowMode.RECOVER_PASSWORD): NavDirections = ActionUserLoginToCardTypes(customerNumber,
        flowMode)

    fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD, currentPass: String =
        ""): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)

    /**
     * With no arguments this yields flowMode RECOVER_PASSWORD and loginType RETAIL.
     */
    fun actionUserLoginFragmentToCustomerValidation(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
        loginType: UserType = UserType.RETAIL): NavDirections =
        ActionUserLoginFragmentToCustomerValidation(flowMode, loginType)

    fun actionUserLoginToOtp(flowMode: FlowMode = FlowMode.LOGIN, remember: Boolean = false,
        tempPass: String? = ""): NavDirections = ActionUserLoginToOtp(flowMode, remember, tempPass)

    /**
     * rememberMe has no default, so each caller must choose it explicitly.
     */
    fun actionToSoftOtpPinFragment(rememberMe: Boolean, tempPass: String? = ""): NavDirections =
        ActionToSoftOtpPinFragment(rememberMe, tempPass)

    /**
     * pin and flowMode have no defaults, so this is the only factory where the caller must always
     * choose the flow mode.
     */
    fun actionUserLoginFragmentToSoftOtpLoadingFragment(pin: String, flowMode: FlowMode, remember:
        Boolean = false, tempPass: String? = ""): NavDirections =
        ActionUserLoginFragmentToSoftOtpLoadingFragment(pin, flowMode, remember, tempPass)

    /**
     * Takes the same arguments and defaults as actionUserLoginToOtp, and differs only in the
     * action id it targets.
     */
    fun actionUserLoginToSmartFnp(flowMode: FlowMode = FlowMode.LOGIN, remember: Boolean = false,
        tempPass: String? = ""): NavDirections = ActionUserLoginToSmartFnp(flowMode, remember,
        tempPass)
  }
}
