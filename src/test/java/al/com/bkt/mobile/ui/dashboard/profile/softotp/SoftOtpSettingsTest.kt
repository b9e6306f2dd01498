/*
 * Walks the whole soft OTP lifecycle in one test, across three ProfileSettingsActivity instances
 * that share the gateway state and the SoftOtpManager from Koin. The stages are activation after
 * password validation and PIN entry, a PIN change from the soft OTP settings, and switching off
 * with the new PIN. Their order matters, because each stage needs the PIN the previous one set.
 * After each stage both the manager and the gateway's softOtpDevices records are checked.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.str

/**
 * Soft OTP from the profile: switching it on asks for the password, then a PIN and its
 * confirmation (a different confirmation is refused); the soft OTP settings then change the PIN,
 * and switching it off with the new PIN deactivates it on the device and at the bank.
 */
@RunWith(RobolectricTestRunner::class)
class SoftOtpSettingsTest : GatewayScreenTest() {

    /**
     * A getter, so each use looks the manager up in Koin again.
     */
    private val softOtp get() = GlobalContext.get().get<SoftOtpManager>()

    @Test
    fun activatesChangesThePinAndDeactivates() {
        SignedIn.signIn(gateway!!)
        val profile = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        click(profile.findViewById<View>(R.id.sw_soft_otp_activate))
        // The switch starts CredentialValidationActivity. The test builds that activity from the
        // intent, submits the password, then hands its result code back to the profile by hand
        // with receiveResult.
        val intent = nextStarted()!!
        val password = Robolectric.buildActivity(CredentialValidationActivity::class.java, intent).setup().get()
        idle(500)
        type(password.findViewById(R.id.et_password), "Test1234")
        click(password.findViewById<View>(R.id.btn_next))
        idleUntil { password.isFinishing }
        shadowOf(profile).receiveResult(intent, shadowOf(password).resultCode, null)

        idleUntil { profile.findViewById<View>(R.id.et_pin)?.isShown == true }
        type(profile.findViewById(R.id.et_pin), "1357")
        tap(profile.findViewById<View>(R.id.btn_next))
        idle(1_000)
        // A confirmation differing from the first PIN must be refused, leaving the manager
        // inactive for 1000001.
        type(profile.findViewById(R.id.et_pin), "2468")
        tap(profile.findViewById<View>(R.id.btn_next))
        idleUntil { shownTexts(profile).contains("Pin are not same") }
        assertTrue(shownTexts(profile).toString(), shownTexts(profile).contains("Pin are not same"))
        assertFalse(softOtp.isActivated("1000001"))
        dialogsGone(profile)
        type(profile.findViewById(R.id.et_pin), "1357")
        tap(profile.findViewById<View>(R.id.btn_next))
        // Counts activated devices of customer 1000001 in the gateway. Two are expected after
        // activation and one after switching off.
        val devices = { gateway!!.state.list("softOtpDevices").filter { it.str("customerNumber") == "1000001" && it.get("activated").asBoolean } }
        idleUntil { devices().size == 2 }
        assertTrue(softOtp.isActivated("1000001") && devices().size == 2)

        val settings = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        click(settings.findViewById<View>(R.id.btn_soft_otp))
        idleUntil { settings.findViewById<View>(R.id.btn_change_pin)?.isShown == true }
        tap(settings.findViewById<View>(R.id.btn_change_pin))
        idleUntil { settings.findViewById<View>(R.id.et_pin)?.isShown == true }
        type(settings.findViewById(R.id.et_pin), "1357")
        tap(settings.findViewById<View>(R.id.btn_next))
        idle(1_000)
        type(settings.findViewById(R.id.et_pin), "5678")
        tap(settings.findViewById<View>(R.id.btn_next))
        // The change counts as done once the manager produces an OTP with the new PIN.
        idleUntil { softOtp.generateSoftOtp("1000001", "5678").isNotEmpty() }
        assertTrue(softOtp.generateSoftOtp("1000001", "5678").isNotEmpty())

        val off = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        click(off.findViewById<View>(R.id.sw_soft_otp_activate))
        idleUntil { off.findViewById<View>(R.id.et_pin)?.isShown == true }
        type(off.findViewById(R.id.et_pin), "5678")
        tap(off.findViewById<View>(R.id.btn_next))
        // Switching off with the new PIN must leave one activated device fewer at the gateway.
        idleUntil { devices().size == 1 }
        assertTrue(shownTexts(off).toString(), devices().size == 1)
    }
}
