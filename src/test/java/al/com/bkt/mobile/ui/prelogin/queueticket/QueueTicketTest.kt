package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Taking a queue ticket from the pre-login shortcut: once the user allows the location, the branches near central
 * Tirana that issue tickets are listed; at Dega Qendrore the cash desk's ticket is issued, and the ticket list shows
 * it waiting in the queue.
 */
@RunWith(RobolectricTestRunner::class)
class QueueTicketTest : GatewayScreenTest() {

    @Test
    fun takesATicketAtTheNearestBranch() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = open(PreLoginActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name })
        click(preLogin.findViewById<View>(R.id.btn_queue_tickets))
        val intent = nextStarted()!!
        val screen = open(QueueTicketActivity::class.java, intent)
        tap(screen.findViewById(R.id.btn_primary))
        allowRequestedPermissions(screen)
        idle(1_000)
        tap(screen.findViewById(R.id.btn_primary))
        val branches = { screen.findViewById<View>(R.id.rv_branches)?.let { texts(it) }.orEmpty() }
        idleUntil { "Dega Qendrore" in branches() }
        assertTrue(shownTexts(screen).toString(), "Dega Qendrore" in branches() && "Dega Shkoder" !in branches())

        tap(screen.findViewById(R.id.rv_branches), "Dega Qendrore")
        idleUntil { screen.findViewById<View>(R.id.btn_cash_desk)?.isEnabled == true }
        tap(screen.findViewById(R.id.btn_cash_desk))
        idleUntil { screen.findViewById<View>(R.id.kv_service) != null }
        tap(screen.findViewById(R.id.btn_primary))
        val tickets = gateway!!.state.list("queueTickets")
        idleUntil { tickets.isNotEmpty() }
        assertEquals("001", tickets.single().get("branchId").asString)
        assertEquals("CASH", tickets.single().get("serviceId").asString)

        val again = open(QueueTicketActivity::class.java, intent)
        val listed = { again.findViewById<View>(R.id.rv_tickets)?.let { texts(it) }.orEmpty() }
        idleUntil { "Ticket queue status in queue" in listed() }
        assertTrue(listed().toString(), listed().any { it.contains("C001") })
    }

    /** A tap on Queue tickets before the app has made its handshake with the server opens the screen once it is made. */
    @Test
    fun aTapBeforeTheHandshakeOpensTheScreenOnceItIsMade() {
        val preLogin = open(PreLoginActivity::class.java, Intent(app, PreLoginActivity::class.java))
        click(preLogin.findViewById<View>(R.id.btn_queue_tickets))
        assertNotNull(generateSequence { nextStarted() }.firstOrNull { it.component?.className == QueueTicketActivity::class.java.name })
    }
}
