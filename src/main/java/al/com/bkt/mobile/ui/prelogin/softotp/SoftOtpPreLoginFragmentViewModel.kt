/*
 * Gives the pre-login soft OTP fragment per-profile data: the isRetail flag selects the retail or
 * business entry in the instance data provider, and the soft OTP manager checks activation and
 * produces codes from a token and PIN.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.framework.BaseViewModel

class SoftOtpPreLoginFragmentViewModel(
    private val softOtpManager: SoftOtpManager,
    private val instanceDataProvider: InstanceDataProvider
) : BaseViewModel() {

    fun isSoftOtpActive(isRetail: Boolean): Boolean {
        return softOtpManager.isActivated(getSoftOtpToken(isRetail))
    }

    fun getStoredPin(isRetail: Boolean): String {
        return instanceDataProvider.getSoftOtpPin(isRetail)
    }

    fun generateOtp(customerNumber: String, pin: String): String {
        return softOtpManager.generateSoftOtp(customerNumber, pin)
    }

    /**
     * A PIN counts as saved only when the stored string is non-empty.
     */
    fun isPinSaved(isRetail: Boolean): Boolean {
        return instanceDataProvider.getSoftOtpPin(isRetail).isNotEmpty()
    }

    fun getSoftOtpToken(isRetail: Boolean): String {
        return instanceDataProvider.getSoftOtpActiveToken(isRetail)
    }
}
