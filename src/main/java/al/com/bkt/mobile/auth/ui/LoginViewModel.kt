/*
 * Picks which semi-authenticated login step, if any, the login screen should run, based on
 * flowMode and on per-customer activation state. Callers set flowMode (and optionally customTitle
 * and onlyForRetail) before calling shouldDoSemiAuthLoginByType. That method runs three private
 * checks in a fixed order and returns the first matching SemiAuthType, or null. The semi-auth
 * checks use the saved user for the current user type, while the smart pay check uses the smart
 * pay customer id.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.userlogin.semiauth.SemiAuthType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.framework.BaseViewModel

class LoginViewModel(private val customerIdProvider: CustomerIdProvider,
                     private val softOtpManager: SoftOtpManager,
                     private val instanceDataProvider: InstanceDataProvider,
                     private val smartPayDataProvider: SmartPayDataProvider)
    : BaseViewModel() {

    var customTitle: CustomTitle? = null

    var onlyForRetail = false

    var flowMode = FlowMode.LOGIN

    /**
     * Only true in SEMI_AUTH_LOGIN mode; when no saved user exists, an empty customer number is
     * still passed to the Smart FNP lookup.
     */
    private fun isSemiAuthSmartFnpLoginRequired() =
            if (flowMode != FlowMode.SEMI_AUTH_LOGIN) false
            else isSmartFnpLoginActive(customerIdProvider.getSavedUser(customerIdProvider.getUserType() == UserType.RETAIL)?.customerNumber ?: "")

    private fun isSemiAuthSoftOtpRequired() =
            if (flowMode != FlowMode.SEMI_AUTH_LOGIN) false
            else isSoftOtpActive(customerIdProvider.getSavedUser(customerIdProvider.getUserType() == UserType.RETAIL)?.customerNumber ?: "")

    private fun isSmartPayQrPaymentRequired() =
            if (flowMode != FlowMode.SMART_PAY_LOGIN) false
            else isSmartFnpQrPaymentActive(smartPayDataProvider.getCustomerId() ?: "")

    private fun isSmartFnpLoginActive(customerId: String) = instanceDataProvider.isSmartFnpActive(customerId, FnpType.SMART_FNP_LOGIN)

    private fun isSmartFnpQrPaymentActive(customerId: String) = instanceDataProvider.isSmartFnpActive(customerId, FnpType.SMART_FNP_QR_PAYMENT)

    /**
     * An empty id returns false without asking the soft OTP manager.
     */
    private fun isSoftOtpActive(customerId: String) = if (customerId.isNotEmpty()) softOtpManager.isActivated(customerId)
                                                      else false

    /**
     * Order sets priority: in SMART_PAY_LOGIN mode only the QR payment check can match, while in
     * SEMI_AUTH_LOGIN mode a customer with both soft OTP and Smart FNP login active gets SoftOtp.
     */
    fun shouldDoSemiAuthLoginByType() =
            when {
                isSmartPayQrPaymentRequired() -> SemiAuthType.SmartFnp(FnpType.SMART_FNP_QR_PAYMENT)
                isSemiAuthSoftOtpRequired() -> SemiAuthType.SoftOtp
                isSemiAuthSmartFnpLoginRequired() -> SemiAuthType.SmartFnp(FnpType.SMART_FNP_LOGIN)
                else -> null
            }

    fun isCustomTitleActive() = customTitle != null

}
