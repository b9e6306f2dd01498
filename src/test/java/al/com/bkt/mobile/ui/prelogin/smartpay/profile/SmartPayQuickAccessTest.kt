/*
 * Tests quick access to SmartPay against the gateway's live state. Each test signs customer
 * 1000001 in, opens SmartPay's receive tab and goes through the profile picture to the profile
 * settings. It then taps the quick-access row and checks the switch together with registration(),
 * the newest SMART_FNP_QR_PAYMENT entry in "smartFnp". The third test seeds a registration and
 * signs in through quickSignIn. Turning the switch off then first passes through LoginActivity,
 * whose result the test hands back to the settings screen before the registration is removed.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.Json
import java.net.HttpURLConnection
import java.net.URL

/**
 * Quick access to SmartPay: from SmartPay's profile picture, the profile settings, a tap on Quick access; the
 * stand-in registers this device for QR payments and the switch turns on. Signed in later by quick access (a semi
 * session), turning it off asks for the password and one-time password first (raise auth), and then the registration goes.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPayQuickAccessTest : GatewayScreenTest() {

    /**
     * The tap goes to the row's container, not to the switch. The test waits until the switch is
     * checked, then expects the gateway to hold a registered entry for this customer.
     */
    @Test
    fun registersTheDeviceForQrPayments() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, false))
        click(smartPay.findViewById<View>(R.id.iv_profile))
        val screen = open(SmartPayProfileSettingsActivity::class.java, nextStarted()!!)
        val switch = screen.findViewById<CompoundButton>(R.id.sw_semi_auth_enabling)
        click(screen.findViewById<View>(R.id.fl_semi_auth_enabling_container))
        idleUntil { switch.isChecked }

        assertEquals(true, registration()?.get("registered")?.asBoolean)
        assertTrue(switch.isChecked)
    }

    @Test
    fun staysOffWhenTheScreenTurnsAfterItWasTurnedOff() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, false))
        click(smartPay.findViewById<View>(R.id.iv_profile))
        // A controller is kept instead of open() so the screen can be recreated. The switch is
        // looked up through a lambda because recreate() builds a new activity, and views found
        // earlier would belong to the old one.
        val screen = Robolectric.buildActivity(SmartPayProfileSettingsActivity::class.java, nextStarted()!!).setup()
        idle(500)
        val switch = { screen.get().findViewById<CompoundButton>(R.id.sw_semi_auth_enabling) }
        click(screen.get().findViewById<View>(R.id.fl_semi_auth_enabling_container))
        idleUntil { switch().isChecked }
        click(screen.get().findViewById<View>(R.id.fl_semi_auth_enabling_container))
        idleUntil { registration() == null && !switch().isChecked }
        // After the on/off round trip the registration is already gone. The recreated screen must
        // neither show the switch on nor bring the registration back within the idle time.
        screen.recreate()
        idle(2_000)

        assertEquals(null, registration())
        assertFalse(switch().isChecked)
    }

    @Test
    fun turningItOffAfterAQuickSignInAsksForThePassword() {
        // Quick access registered on an earlier visit; this time SmartPay was entered by it, a semi session.
        gateway!!.state.obj("smartFnp").getAsJsonArray("registrations").add(Json.obj("customerNumber" to "1000001",
            "fnpType" to "SMART_FNP_QR_PAYMENT", "registered" to true, "status" to true, "token" to "quick-access-1000001"))
        quickSignIn("quick-access-1000001")
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, false))
        click(smartPay.findViewById<View>(R.id.iv_profile))
        // Started intents are drained until the profile settings one, so any other activity
        // started on the way is skipped.
        val screen = open(SmartPayProfileSettingsActivity::class.java, generateSequence { nextStarted() }
            .first { it.component?.className == SmartPayProfileSettingsActivity::class.java.name })
        val switch = screen.findViewById<CompoundButton>(R.id.sw_semi_auth_enabling)
        idleUntil { switch.isChecked }
        click(screen.findViewById<View>(R.id.fl_semi_auth_enabling_container))
        idle(1_000)
        // In this session, turning quick access off starts LoginActivity for a result instead of
        // removing the registration. The assertion below checks that nothing was deleted before
        // the password step.
        val raiseAuth = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, raiseAuth.component?.className)
        assertTrue(gateway!!.state.obj("smartFnp").toString(), registration() != null)

        val login = open(LoginActivity::class.java, raiseAuth)
        // The editable field sits inside the et_customer_id view's tree. It is typed into only
        // when empty, since the login screen may open with it already filled.
        val customer = views(login.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id)).first { it is EditText } as EditText
        if (customer.text.isEmpty()) type(customer, "1000001")
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_password), "Test1234")
        tap(login.findViewById(al.com.bkt.mobile.auth.R.id.btn_login))
        idle(2_000)
        login.findViewById<EditText>(al.com.bkt.mobile.auth.R.id.et_otp).setText("123456")
        idleUntil { login.isFinishing }
        // The finished login's result is not delivered to the settings screen on its own, so its
        // code and intent are handed over as the answer to the raise-auth request.
        shadowOf(screen).receiveResult(raiseAuth, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        idleUntil { registration() == null }

        assertEquals(null, registration())
        idleUntil { !switch.isChecked }
        assertFalse(switch.isChecked)
    }

    /**
     * Returns the last entry matching both the customer and the QR payment type, or null when none
     * match, so a newer registration shadows older ones.
     */
    private fun registration(): JsonObject? = gateway!!.state.obj("smartFnp").getAsJsonArray("registrations").map { it.asJsonObject }
        .lastOrNull { it.get("customerNumber").asString == "1000001" && it.get("fnpType").asString == "SMART_FNP_QR_PAYMENT" }

    /** SmartPay's sign-in by quick access, as the app makes it with the device's registration: a semi session. */
    private fun quickSignIn(token: String) {
        // Posts the type and token as JSON to the gateway's quick-access login. The tokens are
        // read from the response's result object. An error response makes inputStream throw and
        // fails the test.
        val connection = URL(gateway!!.baseUrl + "public/services/smart-fnp/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JsonObject().apply { addProperty("fnpType", "SMART_FNP_QR_PAYMENT"); addProperty("token", token) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val tokens = connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject.getAsJsonObject("result") }
        // The tokens, the handshake flag and the customer id go straight into the Koin-provided
        // stores, so screens opened afterwards run in this session without passing through the
        // login screen.
        with(GlobalContext.get().get<TokenProvider>()) {
            putAccessToken(tokens.get("accessToken").asString)
            putRefreshToken(tokens.get("refreshToken").asString)
            setHandshake(true)
        }
        GlobalContext.get().get<CustomerIdProvider>().putCustomerId("1000001")
    }
}
