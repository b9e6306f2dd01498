/*
 * Builds navigation directions from the information screen to either the register destination or
 * the card-types destination, each carrying a customer number and a flow mode. Callers get them
 * only through the companion factories, which default the flow mode to REGISTER; navigation then
 * reads actionId and arguments.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class itself is never instantiated; only the companion is
 * used.
 */
class InformationFragmentDirections private constructor() {
  private data class ActionInformationToRegister(
    public val customerNumber: String,
    public val flowMode: FlowMode = FlowMode.REGISTER
  ) : NavDirections {
    public override val actionId: Int = R.id.action_information_to_register

    /**
     * A new Bundle is built on each read, so edits to a returned Bundle do not carry over.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The flow mode is stored as Parcelable if its type allows, otherwise as Serializable; if
        // it is neither, the flowMode key is left out.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  private data class ActionInformationToCardTypes(
    public val customerNumber: String,
    public val flowMode: FlowMode = FlowMode.REGISTER
  ) : NavDirections {
    public override val actionId: Int = R.id.action_information_to_cardTypes

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This packing matches the register action, so both destinations read the same two keys.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  public companion object {
    public fun actionInformationToRegister(customerNumber: String,
        flowMode: FlowMode = FlowMode.REGISTER): NavDirections = ActionInformationToRegister(customerNumber,
        flowMode)

    public fun actionInformationToCardTypes(customerNumber: String,
        flowMode: FlowMode = FlowMode.REGISTER): NavDirections =
        ActionInformationToCardTypes(customerNumber, flowMode)
  }
}
