/*
 * Builds the navigation action from the card types screen to card details, packing card type,
 * customer number, optional image URL and flow mode into a Bundle under fixed keys.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardTypesFragmentDirections {
    private data class ActionCardTypesToCardDetails(
        val cardType: String,
        val customerNumber: String,
        val cardImageUrl: String?,
        val flowMode: FlowMode,
    ) : NavDirections {
        /**
         * The NavController uses this id to pick the destination in the navigation graph.
         */
        override val actionId: Int = R.id.action_cardTypes_to_cardDetails

        /**
         * Recomputed on each access; cardImageUrl is stored even when null, and flowMode follows
         * the same Parcelable-then-Serializable choice as CardTypesFragmentArgs.toBundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("flowMode", this.flowMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("flowMode", this.flowMode as Serializable)
            }
            result.putString("cardType", this.cardType)
            result.putString("customerNumber", this.customerNumber)
            result.putString("cardImageUrl", this.cardImageUrl)
            return result
        }
    }

    companion object {
        /**
         * Callers may omit flowMode, in which case REGISTER is passed.
         */
        fun actionCardTypesToCardDetails(
            cardType: String,
            customerNumber: String,
            cardImageUrl: String?,
            flowMode: FlowMode = FlowMode.REGISTER,
        ): NavDirections = ActionCardTypesToCardDetails(cardType, customerNumber, cardImageUrl,
                flowMode)
    }
}
