/*
 * Builds the navigation actions that leave the register-user screen for the card types screen and
 * the unique code screen. Each companion factory wraps a customer number and a flow mode, which
 * defaults to REGISTER, in a private NavDirections data class. That class's actionId names the
 * graph action, and its arguments getter builds a new Bundle on each read. The keys "flowMode" and
 * "customerNumber" are the same ones that RegisterNewUserFragmentArgs uses.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class RegisterNewUserFragmentDirections private constructor() {
  private data class RegisterUserToCardTypesAction(
    private val customerNumber: String,
    private val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerUser_to_cardTypesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
          // FlowMode is stored as Parcelable when it implements that interface, and otherwise as
          // Serializable. If it implements neither, no flowMode entry is written.
          if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
          }
        result.putString("customerNumber", this.customerNumber)
        return result
      }

    /**
     * Replaces the generated toString so that the output names the action and both values.
     */
    override fun toString(): String =
      "ActionRegisterUserToCardTypesFragment(customerNumber=$customerNumber, flowMode=$flowMode)"
  }

  private data class RegisterUserToUniqueCodeAction(
    private val customerNumber: String,
    private val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerUser_to_uniqueCode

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

    override fun toString(): String =
      "ActionRegisterUserToUniqueCode(customerNumber=$customerNumber, flowMode=$flowMode)"
  }

  companion object {
    fun actionRegisterUserToCardTypesFragment(customerNumber: String,
        flowMode: FlowMode = FlowMode.REGISTER): NavDirections =
        RegisterUserToCardTypesAction(customerNumber, flowMode)

    /**
     * The fragment passes both values explicitly, so the REGISTER default only applies to callers
     * that omit flowMode.
     */
    fun actionRegisterUserToUniqueCode(customerNumber: String, flowMode: FlowMode =
        FlowMode.REGISTER): NavDirections = RegisterUserToUniqueCodeAction(customerNumber,
        flowMode)
  }
}
