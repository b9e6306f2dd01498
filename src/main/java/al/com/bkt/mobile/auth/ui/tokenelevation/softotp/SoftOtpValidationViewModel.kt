/*
 * Adds the PIN-screen checks and OTP generation on top of TokenElevationViewModel. The same
 * SoftOtpManager and CustomerIdProvider are handed to the parent, so both levels use the same
 * instances. The fragment calls isPinFilled, then generateSoftOtp, then isOtpValid before
 * elevateToken.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider

class SoftOtpValidationViewModel(
    private val softOtpManager: SoftOtpManager,
    private val customerIdProvider: CustomerIdProvider,
    tokenElevationRepository: TokenElevationRepository,
    instanceDataProvider: InstanceDataProvider,
    tokenProvider: TokenProvider
) : TokenElevationViewModel(
    tokenElevationRepository,
    instanceDataProvider,
    softOtpManager,
    customerIdProvider,
    tokenProvider
) {

    /**
     * Passes the current customer ID, with null replaced via orEmpty, together with the PIN to
     * SoftOtpManager. The returned string is what verifyOtp checks and elevates.
     */
    fun generateSoftOtp(pin: String): String = softOtpManager.generateSoftOtp(customerIdProvider.getCustomerId().orEmpty(), pin)

    /**
     * Any OTP of length one or more passes.
     */
    fun isOtpValid(otp: String): Boolean = otp.length > 0

    /**
     * True only for exactly four characters, so "123" and "12345" both return false.
     */
    fun isPinFilled(pin: String): Boolean = pin.length == 4

    companion object
}
