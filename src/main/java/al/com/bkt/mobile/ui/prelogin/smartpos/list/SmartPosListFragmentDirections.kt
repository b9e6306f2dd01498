/*
 * Builds the NavDirections for the two actions that leave the smart POS list: one to the
 * add-success screen and one to a POS detail screen. The companion factories return private
 * classes, and each class pairs a fixed action id with a Bundle that is rebuilt every time
 * arguments is read. Each argument goes in under its own key, as a Parcelable or as a Serializable
 * depending on its type. Equality and hash codes depend only on the argument values, so two
 * directions built from equal values compare equal.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SmartPosListFragmentDirections {
    private class AddPosSuccessNavAction(
        private val successArgs: AddPosSuccessArgs,

        private val checkPaymentStatus: Boolean
    ) : NavDirections {
        override val actionId get() = R.id.action_smartPosListFragment_to_addPosSuccessFragment

        /**
         * The suppression covers the casts below, each of which runs only on the branch whose
         * isAssignableFrom check has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as a Parcelable. A type that implements neither interface throws only when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // The flag is always written, so the false default from the factory is still
                // passed along explicitly.
                result.putBoolean("checkPaymentStatus", this.checkPaymentStatus)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddPosSuccessNavAction) return false

            if (successArgs != other.successArgs) return false
            if (checkPaymentStatus != other.checkPaymentStatus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = successArgs.hashCode()
            // Combines the two fields by multiplying by 31 and counting the flag as 1 or 0: an
            // args hash of 10 with true gives 311.
            result = 31 * result + if (checkPaymentStatus) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionSmartPosListFragmentToAddPosSuccessFragment(successArgs=$successArgs," +
                    " checkPaymentStatus=$checkPaymentStatus)"
        }
    }

    private class PosDetailNavAction(
        private val posAccount: PosAccount
    ) : NavDirections {
        override val actionId get() = R.id.action_smartPosListFragment_to_smartPosDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same Parcelable-then-Serializable order applies to the account, under the
                // key "posAccount".
                if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java)) {
                    result.putParcelable("posAccount", this.posAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
                    result.putSerializable("posAccount", this.posAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(PosAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PosDetailNavAction) return false

            // Equality and hashCode both rest on posAccount alone, so they stay consistent with
            // each other.
            if (posAccount != other.posAccount) return false

            return true
        }

        override fun hashCode(): Int {
            return posAccount.hashCode()
        }

        override fun toString(): String {
            return "ActionSmartPosListFragmentToSmartPosDetailFragment(posAccount=$posAccount)"
        }
    }

    companion object {
        /**
         * checkPaymentStatus defaults to false when the caller leaves it out.
         */
        fun actionSmartPosListFragmentToAddPosSuccessFragment(
            successArgs: AddPosSuccessArgs,

            checkPaymentStatus: Boolean = false
        ): NavDirections = AddPosSuccessNavAction(successArgs, checkPaymentStatus)

        fun actionSmartPosListFragmentToSmartPosDetailFragment(
            posAccount: PosAccount
        ): NavDirections = PosDetailNavAction(posAccount)
    }
}
