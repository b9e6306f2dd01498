/*
 * Runs forgot-password from the login screen by unique code. Customer validation leads to the
 * registration options, and the unique code option is chosen by its localized label. A wrong code
 * is typed first; the gateway's failure counter for the customer is read and must be exactly one.
 * The right code then goes through the shared one-time password and new password steps. The test
 * ends once the gateway stores the new password.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Forgot password, by the unique code the bank gave: a wrong code is refused and counted once; the right
 * one leads through the one-time password to a new password.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest : GatewayScreenTest() {

    @Test
    fun aRegisteredCustomerSetsANewPasswordWithHisUniqueCode() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val nav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        click(login.findViewById(R.id.tv_forgot_password))
        idle(500)
        // The forgot password link opens customer validation inside the same navigation graph.
        assertEquals(R.id.customerValidationFragment, nav.currentDestination?.id)
        // Customer 1000007 of stubs/gateway/data.json, unique code 615204.
        type(login.findViewById(R.id.et_customer_id), "1000007")
        click(login.findViewById(R.id.btn_register))
        idleUntil { nav.currentDestination?.id == R.id.registerNewUser }
        assertEquals(shownTexts(login).toString(), R.id.registerNewUser, nav.currentDestination?.id)
        // Picks the unique code option by its localized text, so the tap follows the app's
        // language.
        tap(login.window.decorView, app.localizedText(al.com.bkt.localization.R.string.unique_code))

        val customer = { gateway!!.state.customer("1000007")!! }
        // One digit off the customer's code; typing alone submits it.
        type(login.findViewById(R.id.et_uniqueCode), "615200")
        idleUntil { customer().get("parolaFailures") != null }
        // The extra wait gives any second submission time to land, so the count below shows one
        // failure and not just the first.
        idle(1_000)
        assertEquals(1, customer().get("parolaFailures").asInt)
        // Closes the error dialog so it does not cover the field for the next entry.
        dialogsGone(login)

        type(login.findViewById(R.id.et_uniqueCode), "615204")
        otpThenNewPassword(login, nav, "Bregu582m")
        idleUntil { customer().get("password").asString == "Bregu582m" }
        assertEquals("Bregu582m", customer().get("password").asString)
    }
}
