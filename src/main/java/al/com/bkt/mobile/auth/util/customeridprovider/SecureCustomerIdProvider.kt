/*
 * Keeps the signed-in customer's data for the rest of the app through the CustomerIdProvider
 * interface. The customer id, the remembered users and the notifications flag are written through
 * AppSecurity, so they outlast this object. Retail and corporate profile details live only in two
 * in-memory fields. Retail and business remembered users have separate keys, chosen by the
 * retailUser flag, and are stored as Gson JSON.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.UserData
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity

class SecureCustomerIdProvider : CustomerIdProvider {

    /**
     * Held only in memory, so it is lost with this instance; removeCustomerInformation clears it
     * together with corporateProfile.
     */
    private var retailUserInformation: RetailUserInformation? = null

    private var corporateProfile: CorporateProfileInformation? = null

    override fun removeCustomerId() {
        // Writes null under the customer id key; the in-memory customer details are not touched,
        // so callers clear those separately.
        AppSecurity.putEncryptedString(CUSTOMER_ID, null)
    }

    override fun putCustomerId(customerId: String?) {
        AppSecurity.putEncryptedString(CUSTOMER_ID, customerId)
    }

    override fun getCustomerId(): String? =
        AppSecurity.getEncryptedString(CUSTOMER_ID, null)

    override fun getCustomerInformation(): RetailUserInformation? = retailUserInformation

    override fun setCustomerInformation(customerInformationResponse: RetailUserInformation) {
        retailUserInformation = customerInformationResponse
    }

    override fun removeCustomerInformation() {
        // Leaves the stored customer id and remembered users in place.
        retailUserInformation = null
        corporateProfile = null
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getSavedUser(retailUser: Boolean): UserData? {
        // True reads the retail remembered user and false the business one; saveUser and
        // removeSavedUser use the same flag-to-key pairing.
        val userData = if (retailUser) {
            AppSecurity.getEncryptedString(REMEMBERED_USER, null)
        } else {
            AppSecurity.getEncryptedString(
                REMEMBERED_BUSINESS_USER, null
            )
        }
        return userData?.let {
            try {
                // Stored text that Gson cannot parse into UserData throws, and the exception is
                // turned into a null result instead of reaching the caller.
                Gson().fromJson(userData, UserData::class.java)
            } catch (exception: Exception) {
                null
            }
        }
    }

    override fun saveUser(userData: UserData, retailUser: Boolean) {
        // Serializes the whole UserData so getSavedUser can map it back with Gson.
        val userString = Gson().toJson(userData)
        if (retailUser) {
            AppSecurity.putEncryptedString(REMEMBERED_USER, userString)
        } else {
            AppSecurity.putEncryptedString(REMEMBERED_BUSINESS_USER, userString)
        }
    }

    override fun removeSavedUser(retailUser: Boolean) {
        if (retailUser) {
            AppSecurity.putEncryptedString(REMEMBERED_USER, null)
        } else {
            AppSecurity.putEncryptedString(REMEMBERED_BUSINESS_USER, null)
        }
    }

    override fun getCorporateProfileInformation(): CorporateProfileInformation? = corporateProfile

    override fun setCorporateProfileInformation(corporateProfileInformation: CorporateProfileInformation) {
        corporateProfile = corporateProfileInformation
    }

    /**
     * Persisted so it can be read before login; the getter passes false as its default value.
     */
    override fun setUserNotificationsWithoutLoginOn(activateNotifications: Boolean) =
        AppSecurity.putEncryptedBoolean(
            ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN,
            activateNotifications
        )

    override fun getUserNotificationWithoutLoginStatus(): Boolean =
        AppSecurity.getEncryptedBoolean(
            ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN,
            false
        )

    // Corporate customer ids contain an "@", retail ones do not
    override fun getUserType(): UserType? {
        // Derived from the stored id on each call: an id like abc@xyz gives CORPORATE, 12345 gives
        // RETAIL, and no stored id gives null.
        return when (val customerId = getCustomerId()) {
            null -> {
                null
            }
            else -> {
                if (customerId.contains("@")) {
                    UserType.CORPORATE
                } else {
                    UserType.RETAIL
                }
            }
        }
    }

    /**
     * Storage keys for AppSecurity; renaming one leaves values saved under the old name unread.
     */
    companion object {
        private const val CUSTOMER_ID = "customer_id"
        private const val REMEMBERED_USER = "REMEMBERED_CUSTOMER"
        private const val REMEMBERED_BUSINESS_USER = "REMEMBERED_BUSINESS_CUSTOMER"
        private const val ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN =
            "ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN"
    }
}
