/*
 * Defines storage for the customer ID, retail and corporate profile data, the
 * notifications-without-login setting, and a saved user kept apart by the retailUser flag.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.UserData

interface CustomerIdProvider{

    fun putCustomerId(customerId: String?)

    fun removeCustomerId()

    fun getCustomerId(): String?

    fun getCustomerInformation(): RetailUserInformation?

    fun setCustomerInformation(customerInformationResponse: RetailUserInformation)

    fun getCorporateProfileInformation(): CorporateProfileInformation?

    fun setCorporateProfileInformation(corporateProfileInformation: CorporateProfileInformation)

    fun setUserNotificationsWithoutLoginOn(activateNotifications: Boolean)

    fun getUserNotificationWithoutLoginStatus(): Boolean

    fun getUserType(): UserType?

    fun removeCustomerInformation()

    /**
     * retailUser defaults to true, so calls that omit it act on the retail saved user.
     */
    fun getSavedUser(retailUser: Boolean = true): UserData?

    fun saveUser(userData: UserData, retailUser: Boolean = true)

    fun removeSavedUser(retailUser: Boolean = true)
}
