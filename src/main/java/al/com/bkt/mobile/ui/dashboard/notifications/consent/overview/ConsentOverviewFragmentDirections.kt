/*
 * Builds NavDirections for the two actions that leave the consent overview: one to the consent
 * detail screen and one to the event action success screen. The companion factories fill in
 * defaults and return private data-class instances. Each instance has an actionId naming the
 * navigation action and an arguments getter that builds a new Bundle on every read. Because they
 * are data classes, two directions with equal fields compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor prevents instances; callers use only the companion factories.
 */
class ConsentOverviewFragmentDirections private constructor() {
    private data class ConsentDetailNavDirections(
        private val consentId: String,
        private val productName: String?,
        private val readOnly: Boolean,
        private val type: ConsentType
    ) : NavDirections {
        override val actionId: Int = R.id.action_consentOverviewFragment_to_consentDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("consentId", this.consentId)
                result.putString("productName", this.productName)
                result.putBoolean("readOnly", this.readOnly)
                // Whether ConsentType is Parcelable or Serializable is checked by reflection on
                // each read. If it is neither, "type" is left out of the Bundle without error,
                // whereas successArgs throws in that case.
                if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                return result
            }

        override fun toString(): String =
            "ActionConsentOverviewFragmentToConsentDetailFragment(consentId=" + consentId + ", productName=" + productName +
                    ", readOnly=" + readOnly + ", type=" + type + ")"
    }

    private data class EventActionSuccessNavDirections(
        private val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_consentOverviewFragment_to_eventActionSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // The exception surfaces only when arguments is read during navigation, not
                    // when the direction is created.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionConsentOverviewFragmentToEventActionSuccessFragment(successArgs=" + successArgs + ")"
    }

    companion object {
        /**
         * Defaults are no product name, read-only and HTML content; for example, passing only an
         * id gives readOnly=true and type HTML_CONTENT.
         */
        fun actionConsentOverviewFragmentToConsentDetailFragment(
            consentId: String,
            productName: String? = null,
            readOnly: Boolean = true,
            type: ConsentType = ConsentType.HTML_CONTENT
        ): NavDirections =
            ConsentDetailNavDirections(consentId, productName, readOnly, type)

        fun actionConsentOverviewFragmentToEventActionSuccessFragment(successArgs: SuccessArgs): NavDirections =
            EventActionSuccessNavDirections(successArgs)
    }
}
