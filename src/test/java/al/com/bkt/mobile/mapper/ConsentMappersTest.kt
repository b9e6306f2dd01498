/*
 * Runs the two consent mappers with a StringProvider over the Robolectric application, under the
 * en-US qualifier so that expected titles can be read with getString. The list mapper sorts events
 * by status into a waiting group and a completed group. Each group is headed by a
 * ConsentGroupTitle, the two are separated by a divider, and an empty group is filled with its own
 * empty-state item. The overview mapper turns one event's detail into an information row, a
 * comment row and one row per consent, and leaves out each part that is missing.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.consent.Consent
import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.data.model.consent.Event
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.data.model.consent.SpecificationInfo
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.mapper.decider.ConsentListDecider
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentStatus
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionNotRequiredGroupItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionRequiredGroupItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentGroupTitle
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.DividerItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.EmptyStateAlternativeItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.EmptyStateItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.InformationItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.KeyValueItem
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
 * The rules of the consent mappers: how events split into the waiting and the completed group of
 * the consent list, and what an event's overview shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class ConsentMappersTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val strings = StringProvider(app)

    /**
     * Every field but id and status is fixed, and the id is worked into the title, description and
     * icon path so that each row can be traced back to its event.
     */
    private fun event(id: String, status: String?) =
        Event(id, "CONSENT", "Product $id", "Activity $id", "2026-12-10T09:15:00.000", status, "icon-$id.png")

    @Test
    fun eventsWaitingForTheCustomerComeFirstAndTheRestShowTheirOutcome() {
        val mapper = ConsentResponseToConsentListMapper(ConsentListDecider(strings), strings)
        // The statuses alternate between the groups, which shows that the split keeps the original
        // order within each group.
        val list = mapper.map(
            ConsentListResponse(
                listOf(
                    event("E1", "WAITING_FOR_ACTION"), event("E2", "APPROVED"), event("E3", "USER_NOTIFICATION_SENT_QUEUE"),
                    event("E4", "SOMETHING_ELSE"), event("E5", "WAITING_ACTION_RESULT")
                )
            )
        )
        // Titles and the divider have fixed ids. WAITING_FOR_ACTION, USER_NOTIFICATION_SENT_QUEUE
        // and WAITING_ACTION_RESULT land in the waiting group; APPROVED and the unknown status go
        // to the completed one.
        assertEquals(
            listOf("WAITING_FOR_ACTION", "E1", "E3", "E5", "divider", "ACTION_COMPLETED", "E2", "E4"),
            list.map { it._id }
        )
        val waitingTitle = list[0] as ConsentGroupTitle
        assertEquals(app.getString(R.string.waiting_for_approval_consent_title), waitingTitle.title)
        // The first group title gets a paddingTop of -1.
        assertEquals(-1, waitingTitle.paddingTop)
        assertEquals(app.getString(R.string.completed_consents_title), (list[5] as ConsentGroupTitle).title)
        val waiting = list[1] as ActionRequiredGroupItem
        assertEquals("Product E1", waiting.title)
        assertEquals("Activity E1", waiting.description)
        assertEquals("icon-E1.png", waiting.iconUrl)
        // A waiting row takes the event's name as title, its activity as description and its icon
        // path as iconUrl, plus a fixed drawable as icon.
        assertEquals(al.com.bkt.mobile.R.drawable.ic_document_lipstick, waiting.icon)
        assertEquals(DividerItem::class, list[4]::class)
        // Completed events show their outcome (none for an unknown status) and the day they happened.
        val approved = list[6] as ActionNotRequiredGroupItem
        assertEquals(app.getString(R.string.approved), approved.status)
        // The event timestamp is reformatted as day, month and year joined by dots, and completed
        // rows use a grey document drawable.
        assertEquals("10.12.2026", approved.date)
        assertEquals(al.com.bkt.mobile.R.drawable.ic_document_gray, approved.icon)
        assertEquals("", (list[7] as ActionNotRequiredGroupItem).status)

        // With no events each group shows its own empty state.
        val empty = mapper.map(ConsentListResponse(emptyList()))
        // empty1 and empty2 are the empty-state ids of the two groups, and both titles and the
        // divider remain.
        assertEquals(listOf("WAITING_FOR_ACTION", "empty1", "divider", "ACTION_COMPLETED", "empty2"), empty.map { it._id })
        val emptyState = empty[1] as EmptyStateItem
        assertEquals(app.getString(R.string.event_list_empty_info), emptyState.text)
        assertEquals(Animation.CONSENT_NO_DATA.asset, emptyState.animation)
        // The completed group uses the alternative empty-state item, not the one with the consent
        // animation.
        assertEquals(EmptyStateAlternativeItem::class, empty[4]::class)
    }

    private fun consent(id: String, status: String?) =
        Consent("EV1", id, "PDF", "MARKETING", "Marketing $id", null, null, null, null, status, null)

    /**
     * Only specifications, comment and consents vary, and the event id EV1 is shared by the detail
     * and every consent.
     */
    private fun detail(specifications: List<SpecificationInfo>?, comment: String?, consents: List<Consent>?) = EventDetailResponse(
        "EV1", null, "CONSENT", "WAITING_FOR_ACTION", null, null, null, specifications, consents, "Product", comment, null, null
    )

    @Test
    fun anOverviewShowsTheSpecificationsThenTheCommentThenOneRowPerConsent() {
        val mapper = EventDetailResponseToConsentOverviewListMapper(strings)
        val rows = mapper.map(
            detail(
                listOf(SpecificationInfo("S1", null, "amount", "1000 ALL", "Amount", true, null),
                    SpecificationInfo("S2", null, "term", null, null, false, null)),
                "Please review",
                listOf(consent("C1", "APPROVED"), consent("C2", "REJECTED"), consent("C3", null))
            )
        )
        // The information row takes the event's id, the comment row the fixed id comment, and each
        // consent row its own consent id.
        assertEquals(listOf("EV1", "comment", "C1", "C2", "C3"), rows.map { it._id })
        // Each specification becomes a label-to-value pair taken from its fifth and fourth fields,
        // with nulls turned into empty strings.
        assertEquals(listOf("Amount" to "1000 ALL", "" to ""), (rows[0] as InformationItem).specifications)
        val comment = rows[1] as KeyValueItem
        assertEquals(app.getString(R.string.comment), comment.title)
        assertEquals("Please review", comment.value)
        val consents = rows.drop(2).map { it as ConsentItem }
        assertEquals("EV1", consents[0].eventId)
        assertEquals("Marketing C1", consents[0].consentTitle)
        assertEquals("PDF", consents[0].consentType)
        // APPROVED maps to ACCEPTED, REJECTED stays REJECTED, and a null status stays null.
        assertEquals(listOf(ConsentStatus.ACCEPTED, ConsentStatus.REJECTED, null), consents.map { it.status })

        // Empty or missing specifications, no comment and no consents leave the overview empty.
        assertEquals(emptyList<Any>(), mapper.map(detail(emptyList(), null, null)))
        // With null specifications but a comment, the comment row is still produced, but there is
        // no InformationItem.
        assertNull(mapper.map(detail(null, "c", null)).firstOrNull { it is InformationItem })
    }
}
