package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing one's SmartPay QR accounts: SmartPay opened from the app on the receive-money tab lists
 * the customer's QR accounts.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPayQrAccountsTest : GatewayScreenTest() {

    @Test
    fun theReceiveTabListsTheCustomersQrAccounts() {
        SignedIn.signIn(gateway!!)
        val screen = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        idleUntil { shownTexts(screen).any { it.contains("Pagesa QR") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Pagesa QR") })
    }
}
