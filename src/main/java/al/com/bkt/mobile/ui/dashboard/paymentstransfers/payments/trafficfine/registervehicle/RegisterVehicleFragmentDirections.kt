/*
 * Builds the navigation action from the vehicle registration screen to the fine success screen. A
 * public factory wraps the success arguments, plate, chassis and register flag in a private
 * NavDirections class, which writes them into a Bundle under fixed keys when navigation reads its
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class RegisterVehicleFragmentDirections {
  /**
   * Being a data class, two actions with equal arguments compare equal. The optional text
   * arguments default to the four-letter string "null", not to a null reference.
   */
  private data class ActionRegisterVehicleToFineSuccess(
    val successArgs: SuccessArgs,
    val plateNumber: String? = "null",
    val chassisNumber: String? = "null",
    val isFromRegister: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerVehicle_to_fineSuccess

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // These type checks run each time arguments is read, not when the action is built, so an
      // unsupported SuccessArgs type only fails at navigation time. Parcelable is tried before
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // An explicitly passed null is stored as a null entry under the key, which is different from
      // the "null" default text.
      result.putString("plateNumber", this.plateNumber)
      result.putString("chassisNumber", this.chassisNumber)
      result.putBoolean("isFromRegister", this.isFromRegister)
      return result
    }
  }

  companion object {
    /**
     * Returns the NavDirections interface so callers cannot reach the private data class. Omitted
     * parameters take the same defaults as the class.
     */
    fun actionRegisterVehicleToFineSuccess(
      successArgs: SuccessArgs,
      plateNumber: String? = "null",
      chassisNumber: String? = "null",
      isFromRegister: Boolean = false
    ): NavDirections = ActionRegisterVehicleToFineSuccess(
        successArgs,
        plateNumber,
        chassisNumber,
        isFromRegister
    )
  }
}
