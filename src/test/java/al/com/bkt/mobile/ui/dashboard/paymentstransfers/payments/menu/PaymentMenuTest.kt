/*
 * Signs in through the gateway, opens the payments screen with its calling intent, then checks the
 * texts it shows and that one button id is absent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payments menu of a retail customer lists Tax once: the Kosovo tax payment is not granted. */
@RunWith(RobolectricTestRunner::class)
class PaymentMenuTest : GatewayScreenTest() {

    @Test
    fun listsTaxOnceForARetailCustomer() {
        // Sign-in comes before opening so the menu is built for the signed-in customer.
        SignedIn.signIn(gateway!!)
        val activity = open(PaymentsActivity::class.java, PaymentsActivity.callingIntent(app))
        val shown = shownTexts(activity)

        // The whole shown list is the failure message, so a miscount prints every text.
        assertEquals(shown.toString(), 1, shown.count { it == "Tax" })
        // Null means no view with that id exists at all, not merely a hidden one.
        assertEquals(null, activity.findViewById(R.id.btn_tax_ks))
    }
}
