/*
 * Builds navigation requests from the card application landing screen to its detail screen and to
 * its settings screen, each carrying the same CreditCardApplicationDomainData. The companion
 * functions are the entry points: each wraps the data in a private NavDirections object. That
 * object's actionId picks the navigation action, and its arguments getter packs the data into a
 * Bundle under the key "data".
 */
package al.com.bkt.mobile.ui.card.credit.application.landing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CardApplicationLandingFragmentDirections {
    companion object {
        /**
         * The data is only stored here, and it is packed into a Bundle only when arguments is
         * read.
         */
        fun actionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(
            data: CreditCardApplicationDomainData
        ): NavDirections = ActionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(data)

        fun actionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(
            data: CreditCardApplicationDomainData
        ): NavDirections = ActionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(data)
    }

    /**
     * Being a data class, two instances holding equal data compare equal.
     */
    private data class ActionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(
        val data: CreditCardApplicationDomainData
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_cardApplicationLandingFragment_to_cardApplicationLandingDetailFragment

        /**
         * Each read of arguments builds a fresh Bundle. Parcelable is tested before Serializable,
         * so a type that implements both is stored as a Parcelable. A type that implements neither
         * makes every read throw UnsupportedOperationException.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(
        val data: CreditCardApplicationDomainData
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_cardApplicationLandingFragment_to_creditCardApplicationSettingsFragment

        /**
         * The packing matches the detail action; only the action id differs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
