/*
 * Wraps a soft-token TokenManager so callers can activate, check, use and remove a named token
 * protected by a PIN. The init block sets the platform configuration first, then builds the
 * manager with the wrong-PIN limit and the OTP length. Both generation methods return an empty
 * string when the token is inactive, locked or fails. They call the registered listener when the
 * library throws LockedException.
 */
package al.com.bkt.mobile.auth.ui.softotp

import android.content.Context

import com.pozitron.softkey.android.AndroidPalManagerConfiguration
import com.pozitron.softkey.core.BasicTokenManagerConfiguration
import com.pozitron.softkey.core.PalManagerFactory
import com.pozitron.softkey.core.TokenManager
import com.pozitron.softkey.core.TokenManagerFactory
import com.pozitron.softkey.exceptions.LockedException

class SoftOtpManager(ctx: Context) {

    /**
     * Public and nullable; each method reaches it through safe calls, so with a null manager the
     * checks return false and the generators return an empty string.
     */
    var tokenManager: TokenManager? = null

    init {
        // Set first so the platform configuration is in place before the token manager is created.
        PalManagerFactory.setPalManagerConfiguration(AndroidPalManagerConfiguration(ctx))

        tokenManager = TokenManagerFactory.newTokenManager(
            BasicTokenManagerConfiguration(
                WRONG_PIN_ATTEMPT, 8,
                OTP_LENGTH
            )
        )
    }

    private var maximumWrongPinListener: (() -> Unit)? = null

    /**
     * Passing null unregisters the listener; only one is kept, so a later call replaces the
     * earlier one.
     */
    fun setMaximumWrongPinListener(listener: (() -> Unit)?) {
        maximumWrongPinListener = listener
    }

    companion object {
        const val OCRA_SUITE = "OCRA-1:HOTP-SHA256-6:QH12-S256"

        const val WRONG_PIN_ATTEMPT = 3

        const val timeStep = 60000L

        const val OTP_LENGTH = 8
    }

    fun activate(tokenName: String, serialNo: String, activationCodes: Array<String>, pin: String) {
        tokenManager?.activate(tokenName, serialNo, activationCodes, pin)
    }

    fun changePin(tokenName: String, oldPin: String, newPin: String): Boolean {
        return try {
            tokenManager?.changePin(tokenName, oldPin, newPin)
            true
        } catch (ex: Exception) {
            // Any exception is printed and reported to the caller as false instead of being
            // rethrown.
            ex.printStackTrace()
            false
        }
    }

    /**
     * A locked token is removed as well.
     */
    fun deactivate(tokenName: String) {
        // Uses the library's activation flag directly rather than isActivated below, which returns
        // false for a locked token and would leave it stored.
        if (tokenManager?.isActivated(tokenName) == true) {
            tokenManager?.remove(tokenName)
        }
    }

    fun generateOcraResponse(
        ocraSessionInfo: String,
        challengeQuestion: String,
        tokenName: String,
        pin: String
    ): String {
        var data = ""

        // An inactive or locked token skips generation and returns the empty initial value;
        // LockedException raised during generation notifies the listener, and other exceptions are
        // printed.
        if (isActivated(tokenName)) {
            try {
                data = tokenManager?.generateOcraResponse(
                    tokenName, pin, OCRA_SUITE, challengeQuestion,
                    null, 0, ocraSessionInfo)
                    ?: ""
            } catch (ex: Exception) {
                if (ex is LockedException) {
                    maximumWrongPinListener?.invoke()
                } else {
                    ex.printStackTrace()
                }
            }
        }

        return data
    }

    fun generateSoftOtp(tokenName: String, pin: String): String {
        var data = ""

        if (isActivated(tokenName)) {
            try {
                // A null manager, a null result and a caught exception all leave an empty string,
                // so callers cannot tell these cases apart.
                data = tokenManager?.generateOtp(tokenName, pin) ?: ""
            } catch (ex: Exception) {
                if (ex is LockedException) {
                    maximumWrongPinListener?.invoke()
                } else {
                    ex.printStackTrace()
                }
            }
        }

        return data
    }

    fun isActivated(tokenName: String): Boolean {
        // True only when activated and not locked; a null manager fails the first check and gives
        // false.
        return tokenManager?.isActivated(tokenName) == true &&
                tokenManager?.isLocked(tokenName) != true
    }

}
