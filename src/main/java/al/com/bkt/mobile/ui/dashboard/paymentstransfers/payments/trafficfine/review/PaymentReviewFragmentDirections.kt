/*
 * Builds the navigation step from the payment review screen to the success screen. The companion
 * factory returns a private data class. Its arguments getter packs SuccessArgs as Parcelable or
 * Serializable, then adds the plate number, the chassis number and the register flag under fixed
 * keys.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaymentReviewFragmentDirections private constructor() {

    private data class ActionPaymentReviewToPaymentSuccess(
        val successArgs: SuccessArgs,
        val plateNumber: String?,
        val chassisNumber: String?,
        val isFromRegister: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentReview_to_paymentSuccess

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check runs on the declared class SuccessArgs, not on the instance.
                // Parcelable wins when the class is both; when it is neither, reading arguments
                // throws.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("plateNumber", this.plateNumber)
                result.putString("chassisNumber", this.chassisNumber)
                result.putBoolean("isFromRegister", this.isFromRegister)
                return result
            }
    }

    companion object {
        /**
         * The review fragment passes only successArgs, so the other three arguments take these
         * defaults.
         */
        fun actionPaymentReviewToPaymentSuccess(
            successArgs: SuccessArgs,
            plateNumber: String? = "null",
            chassisNumber: String? = "null",
            isFromRegister: Boolean = false
        ): NavDirections = ActionPaymentReviewToPaymentSuccess(
          successArgs,
          plateNumber, chassisNumber, isFromRegister
        )
    }
}
