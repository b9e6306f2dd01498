/*
 * Builds the navigation action that opens the online-limit confirmation destination and packs a
 * SuccessArgs object, a card title and a card position into its argument Bundle. The companion
 * factory is the only way to create the private action class, and it returns that class typed as
 * NavDirections. Equality and hashing cover all three values, so two actions built from equal
 * inputs compare equal and hash alike.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardOnlineLimitConfirmFragmentDirections {
    private class ActionToOnlineLimitConfirmFragment(
        private val successArgs: SuccessArgs,
        private val selectedCardTitle: String,
        private val selectedCardPos: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_onlinelLimitConfirmFragment
        /**
         * A new Bundle is built on every read of arguments. SuccessArgs is written as Parcelable
         * when it implements that interface, otherwise as Serializable, and the getter throws if
         * it is neither. The title and position keys match those that
         * CreditCardOnlineLimitConfirmFragmentArgs reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("selectedCardPos",this.selectedCardPos)
            result.putString("selectedCardTitle",this.selectedCardTitle)
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToOnlineLimitConfirmFragment) {
                return false
            }
            if (this.successArgs != other.successArgs) {
                return false
            }
            if(this.selectedCardTitle!= other.selectedCardTitle){
                return false
            }
            if (this.selectedCardPos != other.selectedCardPos) {
                return false
            }
            return true
        }
        /**
         * Combines the three fields with the multiplier 31; for example, field hashes 1 and 2 with
         * position 3 give 31 * (31 * 1 + 2) + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result : Int = this.successArgs.hashCode()
            result = 31 * result + this.selectedCardTitle.hashCode()
            result = 31 * result + this.selectedCardPos
            return result
        }
        override fun toString(): String =
            "ActionToOnlinelLimitConfirmFragment(successArgs=" + this.successArgs +", selectedCardTitle=" +this.selectedCardTitle+", selectedCardPos=" + this.selectedCardPos + ")"
    }

    companion object {
        /**
         * selectedCardPos defaults to 0 when the caller leaves it out, and arguments then always
         * carries that key.
         */
        public fun actionToOnlinelLimitConfirmFragment(
            successArgs: SuccessArgs,
            selectedCardTitle:String,
            selectedCardPos: Int = 0

        ): NavDirections = ActionToOnlineLimitConfirmFragment(
            successArgs,selectedCardTitle,selectedCardPos
        )
    }
}
