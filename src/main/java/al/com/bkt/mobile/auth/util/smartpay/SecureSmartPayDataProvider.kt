/*
 * Implements SmartPayDataProvider by reading and writing two kinds of value through AppSecurity's
 * encrypted boolean and string calls, each under its own key from the companion object. The three
 * boolean flags follow one pattern. The getter returns the stored value, or false when nothing was
 * written. The set method writes true and the remove method writes false, so after a remove the
 * getter reads the same as on a fresh install. The customer id is written as given, including
 * null.
 */
package al.com.bkt.mobile.auth.util.smartpay

import com.seldalia.appsecurity.AppSecurity

/**
 * Keeps every value in AppSecurity encrypted storage. Writing false or null is how a value is
 * removed.
 */
class SecureSmartPayDataProvider : SmartPayDataProvider {

    override fun isSmartPayActivated(): Boolean =
        AppSecurity.getEncryptedBoolean(SMART_PAY_ACTIVATED, false)

    override fun setSmartPayActivated() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_ACTIVATED, true)
    }

    override fun removeSmartPayActivation() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_ACTIVATED, false)
    }

    /**
     * Null is the default handed back when nothing is stored under this key.
     */
    override fun getCustomerId(): String? =
        AppSecurity.getEncryptedString(SMART_PAY_CUSTOMER_ID, null)

    override fun putCustomerId(customerId: String?) {
        AppSecurity.putEncryptedString(SMART_PAY_CUSTOMER_ID, customerId)
    }

    override fun removeCustomerId() {
        AppSecurity.putEncryptedString(SMART_PAY_CUSTOMER_ID, null)
    }

    override fun isForgetMeActivated(): Boolean =
        AppSecurity.getEncryptedBoolean(SMART_PAY_FORGET_ME, false)

    override fun setForgetMeActivated() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_FORGET_ME, true)
    }

    override fun removeForgetMeActivation() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_FORGET_ME, false)
    }

    override fun isSemiAuthDisabledDueToError(): Boolean =
        AppSecurity.getEncryptedBoolean(SMART_PAY_SEMI_AUTH_DISABLED, false)

    override fun setSemiAuthDisabledDueToError() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_SEMI_AUTH_DISABLED, true)
    }

    override fun removeSemiAuthDisabledDueToError() {
        AppSecurity.putEncryptedBoolean(SMART_PAY_SEMI_AUTH_DISABLED, false)
    }

    /**
     * These strings are the storage names. Renaming one leaves any value already stored under the
     * old name unread, so the new key reads as its default.
     */
    companion object {
        const val SMART_PAY_ACTIVATED = "SMART_PAY_ACTIVATED"
        const val SMART_PAY_CUSTOMER_ID = "SMART_PAY_CUSTOMER_ID"
        const val SMART_PAY_FORGET_ME = "SMART_PAY_FORGET_ME"
        const val SMART_PAY_SEMI_AUTH_DISABLED = "SMART_PAY_SEMI_AUTH_DISABLED"
    }
}
