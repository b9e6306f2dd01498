/*
 * Supplies the navigation action from the card payment confirmation screen to the card payment
 * success screen, pairing a fixed action id with a Bundle that holds a SuccessArgs value. Callers
 * obtain a NavDirections only through the companion factory, because the outer constructor and the
 * action class are both private.
 */
package al.com.bkt.mobile.ui.card.credit.payment.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardPaymentConfirmationFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal succcessArgs compare equal. The key written into
     * the Bundle must match exactly what the destination reads.
     */
    private data class CardPaymentToSuccessAction(
        val succcessArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_cardPaymentConfirmationFragment_to_cardPaymentSuccessFragment

        /**
         * The getter builds a fresh Bundle on every access. It throws
         * UnsupportedOperationException when SuccessArgs is neither Parcelable nor Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("succcessArgs", this.succcessArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("succcessArgs", this.succcessArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(succcessArgs=" + succcessArgs + ")"
    }

    companion object {
        fun actionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(succcessArgs: SuccessArgs):
                NavDirections = CardPaymentToSuccessAction(succcessArgs)
    }
}
