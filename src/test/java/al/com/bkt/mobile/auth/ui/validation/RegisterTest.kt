package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Register new user: a bank customer not yet on the channel (1000003) is let on to the registration steps, proves
 * himself with his card (Visa Debit ending 330003, PIN 1357), the PIN and the one-time password, sets a password
 * and signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : GatewayScreenTest() {

    @Test
    fun aCustomerNotYetRegisteredRegistersWithHisCard() {
        val screen = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.REGISTER))
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        assertEquals(R.id.customerValidationFragment, nav.currentDestination?.id)

        type(screen.findViewById(R.id.et_customer_id), "1000003")
        click(screen.findViewById<View>(R.id.btn_register))
        idleUntil { nav.currentDestination?.id != R.id.customerValidationFragment }

        assertEquals(R.id.registerNewUser, nav.currentDestination?.id)
        idle(500)
        click(screen.findViewById<RecyclerView>(R.id.rv_options).getChildAt(0))
        idleUntil { nav.currentDestination?.id == R.id.cardTypesFragment && "Visa Debit" in texts(screen.window.decorView) }
        tap(screen.window.decorView, "Visa Debit")
        // Another card's last six digits: refused with a message, the card screen stays.
        type(screen.findViewById(R.id.et_card_number), "123456")
        click(screen.findViewById(R.id.btn_next))
        idleUntil { dialogs(screen.supportFragmentManager).isNotEmpty() }
        dialogsGone(screen)
        assertEquals(R.id.cardDetailsFragment, nav.currentDestination?.id)
        byCard(screen, nav, "330003")
        otpThenNewPassword(screen, nav, "Drita2026x")
        val customer = { gateway!!.state.customer("1000003")!! }
        idleUntil { customer().get("password")?.takeUnless { it.isJsonNull }?.asString == "Drita2026x" }

        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val loginNav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        type(login.findViewById(R.id.et_customer_id), "1000003")
        type(login.findViewById(R.id.et_password), "Drita2026x")
        click(login.findViewById<View>(R.id.btn_login))
        idleUntil { loginNav.currentDestination?.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, loginNav.currentDestination?.id)
    }

    /** The card's last six [digits], Next, the card's PIN and Next. */
    private fun byCard(screen: LoginActivity, nav: NavController, digits: String) {
        type(screen.findViewById(R.id.et_card_number), digits)
        click(screen.findViewById(R.id.btn_next))
        idleUntil { nav.currentDestination?.id == R.id.pinFragment }
        type(screen.findViewById(R.id.et_pin), "1357")
        click(screen.findViewById(R.id.btn_next))
    }
}
