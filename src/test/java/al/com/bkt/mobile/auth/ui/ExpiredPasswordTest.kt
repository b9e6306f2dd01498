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

/** An expired password at sign-in: after the one-time password the user sets a new one, the typed one going as the current. */
@RunWith(RobolectricTestRunner::class)
class ExpiredPasswordTest : GatewayScreenTest() {

    @Test
    fun anExpiredPasswordIsChangedAtSignIn() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val nav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Customer 1000006 of stubs/gateway/data.json: password Old12345, expired.
        type(login.findViewById(R.id.et_customer_id), "1000006")
        type(login.findViewById(R.id.et_password), "Old12345")
        click(login.findViewById<View>(R.id.btn_login))
        otpThenNewPassword(login, nav, "Dritare739k")

        idleUntil { login.isFinishing }
        assertTrue(shownTexts(login).toString(), login.isFinishing)
        val customer = gateway!!.state.customer("1000006")!!
        assertEquals("Dritare739k", customer.get("password").asString)
        assertFalse(customer.get("passwordExpired").asBoolean)
    }
}
