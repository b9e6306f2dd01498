/*
 * Signs in, opens the claims list, then takes one of two paths. New request leads to the create
 * screen; tapping CASE1 leads to its details, where a message is added through a bottom sheet.
 * Each path ends by polling the gateway's customerClaims for the typed text. sheet searches the
 * fragment tree depth first, child fragment managers included, for the message sheet.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageBottomSheet
import android.view.View
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.objs
import stubs.gateway.str

/**
 * The customer's requests to the bank, from the claims list: a new suggestion sent with New
 * request reaches the gateway as a SUGGESTION; a message added on an open claim joins its
 * conversation.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerClaimsTest : GatewayScreenTest() {

    @Test
    fun sendsANewSuggestion() {
        SignedIn.signIn(gateway!!)
        val list = open(CustomerClaimsActivity::class.java, CustomerClaimsActivity.callingIntent(app))
        click(list.findViewById<View>(R.id.btn_new_request))
        // The create screen is built from the intent the list has just started; nextStarted must
        // not be null here.
        val screen = open(CreateCustomerClaimActivity::class.java, nextStarted()!!)
        tap(screen.window.decorView, "Suggestion")
        type(screen.findViewById(R.id.et_message_description), "Degë e re në Durrës")
        tap(screen.findViewById<View>(R.id.btn_send_message))

        val created = { gateway!!.state.list("customerClaims").filter { it.str("description") == "Degë e re në Durrës" } }
        idleUntil { created().isNotEmpty() }
        // Exactly one claim with that description is expected, filed as SUGGESTION, so a duplicate
        // send fails too.
        assertEquals(listOf("SUGGESTION"), created().map { it.str("categoryCode") })
    }

    @Test
    fun addsAMessageToAnOpenClaim() {
        SignedIn.signIn(gateway!!)
        val list = open(CustomerClaimsActivity::class.java, CustomerClaimsActivity.callingIntent(app))
        idleUntil { shownTexts(list).contains("CASE1") }
        tap(list.window.decorView, "CASE1")
        val screen = open(CustomerClaimsDetailsActivity::class.java, nextStarted()!!)
        idleUntil { shownTexts(screen).contains("Po e shqyrtojme kerkesen tuaj.") }
        click(screen.findViewById<View>(R.id.btn_add_message))
        // Lets the bottom sheet come up before its dialog is read.
        idle(500)
        // The sheet's fields live in its dialog, not in the activity's window.
        val sheet = sheet(screen.supportFragmentManager)!!.dialog!!
        type(sheet.findViewById(R.id.et_send_message), "A ka ndonje lajm?")
        click(sheet.findViewById<View>(R.id.btn_register))

        val claim = gateway!!.state.list("customerClaims").first { it.str("caseId") == "CASE1" }
        idleUntil { claim.objs("communications").any { it.str("text") == "A ka ndonje lajm?" } }
        assertTrue(claim.objs("communications").any { it.str("text") == "A ka ndonje lajm?" })
    }

    private fun sheet(fm: FragmentManager): ClaimNewMessageBottomSheet? =
        fm.fragments.firstNotNullOfOrNull { it as? ClaimNewMessageBottomSheet ?: sheet(it.childFragmentManager) }
}
