/*
 * Records a successful fingerprint activation: marks fingerprint active through the biometric
 * provider and saves a user record built from the current customer id, shaped differently for
 * retail and business users.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.framework.BaseViewModel

class FingerprintReactivationViewModel(
    private val biometricProvider: BiometricProvider,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    fun setFingerprintActive(retailUser: Boolean) {
        biometricProvider.setFingerprintActive(true, retailUser)
    }

    fun saveUserInfo(retailUser: Boolean) {
        // Nothing is saved when no customer id is available.
        customerIdProvider.getCustomerId()?.let { customerId ->
            val userId: String
            val firmName: String
            val firstName: String

            // Business ids must be exactly two parts joined by "@", e.g. "u1@firmA" gives userId
            // "u1" and firm "firmA"; any other shape returns from saveUserInfo without saving.
            // Retail ids are used whole with no firm.
            val userData = if (!retailUser) {
                getBusinessUserData(customerId)?.let {
                    userId = it.first
                    firmName = it.second

                    firstName = customerIdProvider.getCustomerInformation()?.personalInformation?.firstName ?: ""
                    UserData(userId, firmName, firstName)
                }
            } else {
                userId = customerId
                firstName = customerIdProvider.getCustomerInformation()?.personalInformation?.firstName ?: ""
                UserData(userId, null, firstName)
            } ?: return

            customerIdProvider.saveUser(userData, retailUser)
        }

    }

    private fun getBusinessUserData(customerId: String): Pair<String, String>? {
        val split = customerId.split("@")
        return if (split.size == 2) Pair(split[0], split[1]) else null
    }

}
