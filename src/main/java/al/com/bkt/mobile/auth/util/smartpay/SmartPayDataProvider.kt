package al.com.bkt.mobile.auth.util.smartpay

/**
 * Smart Pay state kept on the device between launches: whether Smart Pay was activated, the
 * customer it belongs to, the "forget me" choice and whether semi-auth was turned off after an
 * error.
 */
interface SmartPayDataProvider {

    fun isSmartPayActivated(): Boolean
    fun setSmartPayActivated()
    fun removeSmartPayActivation()

    fun getCustomerId(): String?
    fun putCustomerId(customerId: String?)
    fun removeCustomerId()

    fun isForgetMeActivated(): Boolean
    fun setForgetMeActivated()
    fun removeForgetMeActivation()

    fun isSemiAuthDisabledDueToError(): Boolean
    fun setSemiAuthDisabledDueToError()
    fun removeSemiAuthDisabledDueToError()
}
