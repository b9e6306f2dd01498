/*
 * Drives the cardless activity in pre-login mode through an SMS withdrawal that needs a full
 * sign-in partway through. The test first posts a smart FNP login to the gateway and puts the
 * returned tokens and the customer number into the providers Koin holds, so the app opens with
 * only that session. It then steps through the SMS withdrawal screens and catches the login
 * activity the app starts for a result. It signs the customer in on the gateway and hands back
 * RESULT_OK. Last, it reads the gateway's state for the withdrawal made and the balance it
 * changed.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * An SMS withdrawal from the pre-login screen: the customer signed in by smart FNP only (a semi
 * token) sees his accounts masked, the balance is checked by the account's hash, Continue asks for
 * the full sign-in, and once it is done the stand-in makes the withdrawal on that account.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginSmsWithdrawalTest : GatewayScreenTest() {

    @Test
    fun aSemiSignedInCustomerWithdrawsAfterSigningInFully() {
        // The semi sign-in runs before the activity opens, so the activity starts with the FNP
        // tokens already stored.
        semiSignIn("1000002", "stand-in-fnp-token-1000002")
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.PRE_LOGIN))
        click(activity.findViewById<View>(R.id.btn_sms_withdrawal))
        // The click below needs Continue to be on, so the test waits until the screen has enabled
        // it.
        idleUntil { activity.findViewById<View>(R.id.btn_continue)?.isEnabled == true }
        click(activity.findViewById<View>(R.id.btn_continue))

        var login: Intent? = null
        // Polls the activity's queue of starts for a result until one appears. It keeps that
        // intent, because the login checks and the result handed back below both use it.
        idleUntil { shadowOf(activity).nextStartedActivityForResult?.also { login = it.intent } != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        assertEquals(FlowMode.RAISE_SEMI_AUTH, login!!.getSerializableExtra("flow_mode"))

        // The order matters: the gateway signs in customer 1000002 before RESULT_OK reaches the
        // activity, which then goes on to make the withdrawal.
        SignedIn.signIn(gateway!!, "1000002")
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent())
        val withdrawals = gateway!!.state.list("cardlessWithdrawals")
        idleUntil { withdrawals.any { it.get("status").asString == "AVAILABLE" } }
        // single fails if more than one withdrawal is AVAILABLE, so exactly one may have been
        // made.
        val made = withdrawals.single { it.get("status").asString == "AVAILABLE" }
        assertEquals("1200001", made.get("accountNumber").asString)
        // The account's available balance in the gateway must come to 62,000 (64,000 less 2,000),
        // within 0.001.
        assertEquals(64000.0 - 2000.0, gateway!!.state.account("1200001")!!.get("availableBalance").asDouble, 0.001)
    }

    /** The tokens of a smart FNP login, kept as the semi-auth login screen keeps them. */
    private fun semiSignIn(customerNumber: String, fnpToken: String) {
        // Posts the smart FNP login straight to the gateway's public endpoint over
        // HttpURLConnection, outside the app's own client.
        val connection = URL(gateway!!.baseUrl + "public/services/smart-fnp/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Closing the stream through use ends the JSON body that carries the given token.
        connection.outputStream.use { it.write("""{"fnpType":"SMART_FNP_LOGIN","token":"$fnpToken"}""".toByteArray()) }
        // Reading the input stream completes the request and throws on an HTTP error status. The
        // body is parsed as a JSON object whose result member holds the tokens.
        val body = connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        val tokens = body.getAsJsonObject("result")
        // The tokens go into the same Koin container the app resolves its providers from, so the
        // app sees this session.
        val koin = GlobalContext.get()
        with(koin.get<TokenProvider>()) {
            putAccessToken(tokens.get("accessToken").asString)
            putRefreshToken(tokens.get("refreshToken").asString)
            setHandshake(true)
        }
        koin.get<CustomerIdProvider>().putCustomerId(customerNumber)
    }
}
