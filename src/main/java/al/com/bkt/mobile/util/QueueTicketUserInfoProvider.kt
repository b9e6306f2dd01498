/*
 * Chooses the identification sent for a queue ticket: the saved user's customer number if a user
 * is saved, otherwise the stored IMEI value, or null when neither exists.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.prelogin.ticket.IdentificationType
import com.seldalia.appsecurity.AppSecurity

class QueueTicketUserInfoProvider(
    private val customerIdProvider: CustomerIdProvider,
) {

    fun getIdentification(): Pair<String, String>? {
        val imei = AppSecurity.getEncryptedString("FAKE_IMEI", null)

        val savedUser = customerIdProvider.getSavedUser()
        return if (savedUser != null) {
            Pair(IdentificationType.CUSTOMER_NUMBER.code, savedUser.customerNumber)
        } else {
            imei?.let { Pair(IdentificationType.DEVICE_ID.code, imei) }
        }
    }
}
