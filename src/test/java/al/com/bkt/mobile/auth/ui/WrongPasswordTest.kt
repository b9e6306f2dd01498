package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A wrong password: the gateway refuses it, its message is shown and the login screen stays. */
@RunWith(RobolectricTestRunner::class)
class WrongPasswordTest : GatewayScreenTest() {

    private val refusal = listOf("The credentials are wrong.", "Kredencialet jane te gabuara.")

    @Test
    fun aWrongPasswordIsRefusedWithTheGatewaysMessage() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        type(login.findViewById(R.id.et_customer_id), "1000001")
        type(login.findViewById(R.id.et_password), "Wrong999")
        login.findViewById<View>(R.id.btn_login).performClick()

        idleUntil { shownTexts(login).any { it in refusal } }
        assertTrue(shownTexts(login).toString(), shownTexts(login).any { it in refusal })
        assertFalse(login.isFinishing)
    }
}
