/*
 * Turns each navigation action's arguments into a Bundle under fixed keys so that the destination
 * can read them back. Each private data class pairs an action id with its typed values. The bundle
 * is built afresh each time `arguments` is read. The companion factories are the only way to
 * create these actions and supply defaults for the flow mode and the temporary password.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UniqueCodeFragmentDirections private constructor() {
  private data class ActionCardTypesToCardDetails(
    val cardType: String,
    val customerNumber: String,
    val cardImageUrl: String?,
    val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardTypes_to_cardDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // FlowMode is stored as Parcelable if it implements that, otherwise as Serializable;
            // if it implements neither, no "flowMode" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("flowMode", this.flowMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("flowMode", this.flowMode as Serializable)
            }
            result.putString("cardType", this.cardType)
            result.putString("customerNumber", this.customerNumber)
            // A null image URL still gets stored under the key with a null value, rather than
            // being left out.
            result.putString("cardImageUrl", this.cardImageUrl)
            return result
        }
  }

  private data class ActionUniqueCodeToOtp(
    val flowMode: FlowMode,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_uniqueCode_to_otp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("flowMode", this.flowMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("flowMode", this.flowMode as Serializable)
            }
            // Stored as given; a null tempPass becomes a null entry, while the factory's default
            // puts an empty string here.
            result.putString("tempPass", this.tempPass)
            return result
        }
  }

  companion object {
    public fun actionCardTypesToCardDetails(
      cardType: String,
      customerNumber: String,
      cardImageUrl: String?,
      flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections =
        ActionCardTypesToCardDetails(cardType, customerNumber, cardImageUrl, flowMode)

    /**
     * When called with no arguments this yields FlowMode.REGISTER and tempPass "", for example
     * actionUniqueCodeToOtp() bundles flowMode=REGISTER and tempPass="".
     */
    public fun actionUniqueCodeToOtp(flowMode: FlowMode = FlowMode.REGISTER, tempPass: String? = ""):
        NavDirections = ActionUniqueCodeToOtp(flowMode, tempPass)
  }
}
