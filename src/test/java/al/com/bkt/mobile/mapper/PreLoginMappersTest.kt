/*
 * Robolectric tests that run fixed branches and queue tickets through the pre-login mappers and
 * check the view fields they produce. Branches go through BranchToTicketBranchMapper built with
 * its param decider. Tickets go through QueueTicketToTicketMapper, which gets its status texts
 * from app resources via StringProvider. Both are driven through listMap, so each test also checks
 * that the input order survives. The en-rUS qualifier fixes the locale, which keeps the resource
 * strings and formatted text the same on every run.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.prelogin.ticket.Branch
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicket
import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the pre-login mappers: branches as the nearest-branch and queue screens list them,
 * and queue tickets as the ticket list shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class PreLoginMappersTest {

    /**
     * Robolectric supplies this context. It backs the StringProvider and also looks up the
     * expected status strings, so the expected and actual texts come from the same resources.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Only id, distance and qmatic vary. The id also seeds the external id, code, name and street,
     * so each assertion can be traced back to its branch.
     */
    private fun branch(id: String, distance: Double, qmatic: Boolean?) = Branch(
        id, "EXT-$id", "B$id", "Branch $id", true, "Tirane", "Tirane", "Rruga $id", 41.32, 19.81, distance, "BRANCH", null, qmatic
    )

    @Test
    fun branchesKeepTheirOrderAndShowTheirDistanceAsText() {
        val branches = BranchToTicketBranchMapper(BranchToTicketBranchParamDecider())
            .listMap(listOf(branch("1", 0.85, true), branch("2", 2.44, null)))
        assertEquals(listOf("1", "2"), branches.map { it.id })
        // The distance is read as kilometres. 0.85 is below one kilometre and becomes "850 m";
        // 2.44 is shown with one decimal as "2.4 km".
        assertEquals(listOf("850 m", "2.4 km"), branches.map { it.distance })
        assertEquals("EXT-1", branches[0].externalID)
        assertEquals("Rruga 1", branches[0].address)
        // A branch built this way is expected to get an empty time rather than null.
        assertEquals("", branches[0].time)
        assertEquals(41.32, branches[0].latitude, 0.0)
        // A null qmatic flag is carried through as null, not given a default.
        assertNull(branches[1].qmatic)
    }

    @Test
    fun aQueueTicketShowsItsStatusTextAndDateAndIsABranchTicket() {
        val mapper = QueueTicketToTicketMapper(StringProvider(app))
        val tickets = mapper.listMap(
            listOf(
                QueueTicket("001", "Cash", "T1", "A012", "3", "2026-12-16T10:05:00", "called", "5", true),
                QueueTicket("002", "Loans", "T2", "C004", "1", "2026-12-16T11:00:00", "", "0", false)
            )
        )
        assertEquals(listOf("A012", "C004"), tickets.map { it.number })
        // The ISO timestamp 2026-12-16T10:05:00 becomes day.month.year followed by hours and
        // minutes.
        assertEquals("16.12.2026 10:05", tickets[0].dateTime)
        assertEquals(app.getString(R.string.ticket_queue_status_called), tickets[0].state)
        // An empty status matches no known value and falls back to the unknown status text.
        assertEquals(app.getString(R.string.ticket_queue_status_unknown), tickets[1].state)
        // branchID is taken from the ticket's first argument.
        assertEquals("002", tickets[1].branchID)
        // Every queue ticket gets type "B", whether its last flag is true or false.
        assertEquals(listOf("B", "B"), tickets.map { it.type })
    }
}
