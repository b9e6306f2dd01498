package al.com.bkt.mobile.feature.transfers.ips

import al.com.bkt.mobile.R
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Instant-payment addresses from the dashboard's products tab: a customer not yet onboarded approves
 * the terms and registers an e-mail address for an account; one onboarded sees his address and its
 * detail.
 */
@RunWith(RobolectricTestRunner::class)
class InstantPaymentAddressTest : GatewayScreenTest() {

    /**
     * Returns the intent the dashboard's tap started; the one-second idle lets the tab's content
     * appear before it is searched for text.
     */
    private fun openFromProducts(customer: String): Intent {
        val dashboard = signedInDashboard(customer)
        click(dashboard.findViewById<View>(R.id.tab_products))
        idle(1_000)
        tap(dashboard.window.decorView, "Instant payment")
        return nextStarted()!!
    }

    @Test
    fun registersAnEmailAddress() {
        val screen = open(InstantPaymentAddressActivity::class.java, openFromProducts("1000001"))
        tap(screen.findViewById(R.id.btn_apply))
        // Apply starts another screen, and its intent goes to approveInViewer before the address
        // form is used.
        approveInViewer(screen, nextStarted()!!)
        idle(1_500)

        val address = screen.findViewById<View>(R.id.edt_info)
        tap(address.findViewById(UiComponentsR.id.et_input))
        type(address, "arta.hoxha@example.com")
        idle(1_000)
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)
        // The code the stand-in sends to the address.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("A verification code was sent to arta.hoxha@example.com"))
        val otp = screen.findViewById<View>(R.id.et_otp)
        // Falls back to the OTP view itself when it holds no inner input field.
        tap(otp.findViewById(UiComponentsR.id.et_input) ?: otp)
        type(otp, "123456")
        // Finds the saved record by its address in the gateway's ipsAddresses list; it is
        // evaluated anew on each call, so it sees the latest state.
        val saved = { gateway!!.state.list("ipsAddresses").firstOrNull { it.get("value")?.asString == "arta.hoxha@example.com" } }
        // Waits on the verified flag instead of a fixed delay.
        idleUntil { saved()?.get("verified")?.asBoolean == true }

        assertEquals("1000001", saved()!!.get("owner").asString)
        // The record is tied to the signed-in customer and to the chosen account's IBAN.
        assertEquals("AL12205110010000000001100001", saved()!!.get("bankAccountIban").asString)
    }

    @Test
    fun showsTheAddressAndItsDetail() {
        val screen = open(InstantPaymentListActivity::class.java, openFromProducts("1000002"))
        idle(1_500)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("besnik.krasniqi@example.com"))

        tap(screen.window.decorView, "besnik.krasniqi@example.com")
        idle(1_000)
        // Tapping the address opens its detail, which shows the linked-account label and the
        // account's name.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf("Linked account", "LLOGARI RRJEDHESE")))
    }
}
