/*
 * Switches soft OTP on from the profile and then checks its two uses against the gateway state.
 * The password check runs in a separate activity whose result is handed back to the profile by
 * hand. After that the profile asks for the PIN twice, and the gateway lists a second activated
 * device for the customer. Sign-in then goes to the soft OTP PIN screen, where a wrong PIN is
 * refused and the right one finishes the login. Last, a pending e-banking login and its push
 * payload are built, and approving with the PIN changes that login's status in the gateway.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import al.com.bkt.mobile.util.PushNotificationDataUtil
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.Json
import stubs.gateway.bool
import stubs.gateway.str

/**
 * Soft OTP: switched on from the profile (password, then a PIN twice), its PIN then signs in instead of
 * the SMS code, and it answers an e-banking login that waits for this device: Approve and the PIN send the
 * code the soft token makes.
 */
@RunWith(RobolectricTestRunner::class)
class SoftOtpTest : GatewayScreenTest() {

    @Test
    fun softOtpActivatedFromTheProfileSignsInWithItsPinAndApprovesAnEbankingLogin() {
        // Puts a signed-in session in place against the gateway before any profile screen opens.
        SignedIn.signIn(gateway!!)
        val profile = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        click(profile.findViewById(R.id.sw_soft_otp_activate))
        // Takes the intent the switch started so the validation activity can be opened from it and
        // its result returned.
        val validationIntent = nextStarted()!!
        val validation = open(CredentialValidationActivity::class.java, validationIntent)
        type(validation.findViewById(R.id.et_password), "Test1234")
        click(validation.findViewById(R.id.btn_next))
        idleUntil { validation.isFinishing }
        // Hands the validation result to the profile as if it came back through onActivityResult;
        // the profile only shows the PIN step after that.
        shadowOf(profile).receiveResult(validationIntent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)
        idleUntil { profile.findViewById<View>(R.id.et_pin) != null }

        type(profile.findViewById(R.id.et_pin), "1357")
        click(profile.findViewById(R.id.btn_next))
        idle(500)
        // The second entry confirms the first; both must match to activate.
        type(profile.findViewById(R.id.et_pin), "1357")
        click(profile.findViewById(R.id.btn_next))
        // The seeded device stand-in-instance-1000001 is another phone of the customer.
        val devices = { gateway!!.state.list("softOtpDevices").filter { it.str("customerNumber") == "1000001" && it.bool("activated") == true } }
        // Two devices: the seeded one and the one this activation registered.
        idleUntil { devices().size == 2 }
        // Keeps the newly registered device by leaving out the seeded instance id.
        val device = devices().first { it.str("instanceId") != "stand-in-instance-1000001" }.str("instanceId")!!

        // Sign-in: the soft token's code instead of the SMS one, made with the PIN; a wrong PIN is refused on the spot.
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val nav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        type(login.findViewById(R.id.et_customer_id), "1000001")
        type(login.findViewById(R.id.et_password), "Test1234")
        click(login.findViewById<View>(R.id.btn_login))
        // With soft OTP active, the login goes to its PIN screen instead of the SMS code screen.
        idleUntil { nav.currentDestination?.id == R.id.softOtpPinFragment }
        idle(500)
        // A PIN other than the one just set; no click is needed, typing the full PIN submits it.
        type(login.findViewById(R.id.et_pin), "2468")
        val wrongPin = app.localizedText(al.com.bkt.localization.R.string.wrong_pin)
        idleUntil { wrongPin in shownTexts(login) }
        assertTrue(shownTexts(login).toString(), wrongPin in shownTexts(login))
        type(login.findViewById(R.id.et_pin), "1357")
        idleUntil { login.isFinishing }
        assertTrue(login.isFinishing)

        // E-banking asks this device to approve a login, as its push does.
        gateway!!.state.obj("softOtp").getAsJsonArray("pendingLogins")
            .add(Json.obj("requestId" to "EBL-0100", "deviceId" to device, "customerNumber" to "1000001", "status" to "WAITING"))
        // The Data field carries its own JSON as an escaped string; its request and device ids
        // must match the pending login added above.
        val push = PushNotificationDataUtil().mapToPushNotificationData(
            """{"Data": "{\"requestId\":\"EBL-0100\",\"deviceId\":\"$device\",\"medium\":\"RETAIL\"}"}"""
        )
        val approval = Robolectric.buildActivity(AllowSoftOtpActivity::class.java, AllowSoftOtpActivity.callingIntent(app, AllowMode.EBANKING, push)).setup().get()
        idle(500)
        click(approval.findViewById(R.id.btn_approve))
        idleUntil { approval.findViewById<View>(R.id.et_pin) != null }
        idle(500)
        type(approval.findViewById(R.id.et_pin), "1357")
        val pending = { gateway!!.state.obj("softOtp").getAsJsonArray("pendingLogins").map { it.asJsonObject }.first { it.str("requestId") == "EBL-0100" } }
        // Waits until the status leaves WAITING, then checks it became APPROVED and not some other
        // status.
        idleUntil { pending().str("status") != "WAITING" }
        assertEquals("APPROVED", pending().str("status"))
    }
}
