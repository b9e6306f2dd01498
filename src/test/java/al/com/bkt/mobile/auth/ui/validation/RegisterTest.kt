package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Register new user: a bank customer not yet on the channel is let on to the registration steps. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : GatewayScreenTest() {

    @Test
    fun aCustomerNotYetRegisteredGoesOnToRegistration() {
        val screen = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.REGISTER))
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        assertEquals(R.id.customerValidationFragment, nav.currentDestination?.id)

        type(screen.findViewById(R.id.et_customer_id), "1000003")
        click(screen.findViewById<View>(R.id.btn_register))
        idleUntil { nav.currentDestination?.id != R.id.customerValidationFragment }

        assertEquals(R.id.registerNewUser, nav.currentDestination?.id)
    }
}
