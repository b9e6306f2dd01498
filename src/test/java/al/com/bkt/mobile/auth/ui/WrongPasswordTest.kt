/*
 * Drives the login screen against the in-process gateway and checks what the gateway stores
 * afterwards. One case types a wrong password and polls until either refusal text appears, then
 * checks that the activity stays open. The other signs in as a blocked customer and walks the
 * navigation graph through card type, card digits, PIN, one-time password and new password. It
 * ends by reading the gateway's customer record. Each step first waits on the NavController's
 * current destination, because a screen's fields only exist once its fragment is shown.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A wrong password: the gateway refuses it, its message is shown and the login screen stays. A blocked
 * user is sent to unblock himself with his card, its PIN and the one-time password, and sets a new password.
 */
@RunWith(RobolectricTestRunner::class)
class WrongPasswordTest : GatewayScreenTest() {

    /**
     * The refusal in both languages; the checks accept either one, so they pass whichever language
     * the app shows.
     */
    private val refusal = listOf("The credentials are wrong.", "Kredencialet jane te gabuara.")

    @Test
    fun aWrongPasswordIsRefusedWithTheGatewaysMessage() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        type(login.findViewById(R.id.et_customer_id), "1000001")
        type(login.findViewById(R.id.et_password), "Wrong999")
        click(login.findViewById<View>(R.id.btn_login))

        // Polls the looper until the text is on screen; the assertion after it repeats the check
        // and prints every shown text if it fails.
        idleUntil { shownTexts(login).any { it in refusal } }
        assertTrue(shownTexts(login).toString(), shownTexts(login).any { it in refusal })
        // A refused login must not close the activity.
        assertFalse(login.isFinishing)
    }

    @Test
    fun aBlockedUserUnblocksWithHisCardAndSetsANewPassword() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val nav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Customer 1000005 of stubs/gateway/data.json is blocked; his Visa Debit card ends in 660005, PIN 2468.
        type(login.findViewById(R.id.et_customer_id), "1000005")
        type(login.findViewById(R.id.et_password), "Test1234")
        click(login.findViewById<View>(R.id.btn_login))
        // The tap below finds its target by its text, so this waits for the destination and also
        // for the "Visa Debit" item to be drawn.
        idleUntil { nav.currentDestination?.id == R.id.cardTypesFragment && "Visa Debit" in texts(login.window.decorView) }

        tap(login.window.decorView, "Visa Debit")
        type(login.findViewById(R.id.et_card_number), "660005")
        click(login.findViewById(R.id.btn_next))
        idleUntil { nav.currentDestination?.id == R.id.pinFragment }
        type(login.findViewById(R.id.et_pin), "2468")
        click(login.findViewById(R.id.btn_next))
        idleUntil { nav.currentDestination?.id == R.id.otpFragment }
        idle(1_000)
        // No click follows the code: entering it is enough to move on to the new password screen.
        type(login.findViewById(R.id.et_otp), "123456")
        idleUntil { nav.currentDestination?.id == R.id.newPasswordFragment }
        idle(500)

        // The field id points at a wrapper, so the inner EditText is tapped first to focus it
        // before typing.
        tap(editTextOf(login.findViewById(R.id.et_password)))
        type(login.findViewById(R.id.et_password), "Lule4826a")
        tap(editTextOf(login.findViewById(R.id.et_repeat_password)))
        type(login.findViewById(R.id.et_repeat_password), "Lule4826a")
        val next = login.findViewById<View>(R.id.btn_next)
        // Next only becomes enabled once both password fields are filled, so the click waits for
        // it.
        idleUntil { next.isEnabled }
        assertTrue(shownTexts(login).toString(), next.isEnabled)
        click(next)
        // Re-reads the customer from gateway state on each call, so the poll below sees the record
        // once it changes.
        val customer = { gateway!!.state.customer("1000005")!! }
        idleUntil { customer().get("password").asString == "Lule4826a" }
        assertEquals("Lule4826a", customer().get("password").asString)
        // Besides storing the new password, unblocking clears the customer's blocked flag.
        assertFalse(customer().get("blocked").asBoolean)
    }

    /**
     * Returns the first EditText among the views under the field; first throws if there is none.
     */
    private fun editTextOf(field: View): View = views(field).first { it is android.widget.EditText }
}
