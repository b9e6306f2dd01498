package al.com.bkt.mobile.ui.dashboard.notifications.consent

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/**
 * Third parties' requests for the customer's data, from the consents list: approving one needs
 * the consent it carries approved first (opened, Approve), then Approve on the request; rejecting
 * one whose bank asks for a comment is refused without it, and goes through with one. The
 * gateway holds each decision.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentDecisionTest : GatewayScreenTest() {

    private fun event(id: String) = gateway!!.state.list("consentEvents").first { it.str("id") == id }

    private fun openRequest(product: String): ConsentActivity {
        SignedIn.signIn(gateway!!)
        val screen = open(ConsentActivity::class.java, ConsentActivity.callingIntent(app))
        idleUntil { shownTexts(screen).contains(product) }
        tap(screen.window.decorView, product)
        idleUntil { screen.findViewById<View>(R.id.btn_reject)?.isShown == true }
        return screen
    }

    @Test
    fun approvesTheRequestOnceItsConsentIsApproved() {
        val screen = openRequest("Buxheti Im (TPP)")
        tap(screen.window.decorView, "Informacion llogarie")
        idleUntil { screen.findViewById<View>(R.id.btn_action)?.isShown == true }
        tap(screen.findViewById<View>(R.id.btn_action))
        idleUntil { screen.findViewById<View>(R.id.btn_approve)?.isEnabled == true }
        tap(screen.findViewById<View>(R.id.btn_approve))
        idleUntil { event("EV1").str("status") != "WAITING_FOR_ACTION" }
        assertEquals("APPROVED", event("EV1").str("status"))
    }

    @Test
    fun rejectsTheRequestWithTheCommentItAsksFor() {
        val screen = openRequest("Pagesa Ime (TPP)")
        tap(screen.findViewById<View>(R.id.btn_reject))
        assertTrue(screen.findViewById<View>(R.id.tv_error_comment).isShown)
        assertEquals("WAITING_FOR_ACTION", event("EV2").str("status"))

        // The comment field takes the focus as a user taps it, then the text.
        screen.findViewById<View>(R.id.edt_comment).findViewById<EditText>(UiComponentsR.id.et_input).requestFocus()
        type(screen.findViewById(R.id.edt_comment), "Nuk e kam kerkuar")
        idle(1_000)
        tap(screen.findViewById<View>(R.id.btn_reject))
        idleUntil { event("EV2").str("status") != "WAITING_FOR_ACTION" }
        assertEquals("REJECTED", event("EV2").str("status"))
        assertEquals("Nuk e kam kerkuar", event("EV2").str("comment"))
    }
}
