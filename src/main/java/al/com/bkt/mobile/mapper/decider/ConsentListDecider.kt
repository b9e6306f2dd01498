/*
 * Supplies group titles and status labels for consent notification lists from raw status strings.
 * Each string is resolved with EventStatus.getEventStatusByValue. The three statuses in
 * actionRequiredStatuses decide whether an event goes in the waiting-for-approval group or the
 * completed group.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.notifications.consent.EventStatus
import al.com.bkt.mobile.util.StringProvider

class ConsentListDecider(private val stringProvider: StringProvider) {

    private val actionRequiredStatuses = arrayOf(
        EventStatus.WAITING_FOR_ACTION,
        EventStatus.WAITING_FOR_RESULT,
        EventStatus.NOTIFICATION_QUEUE
    )

    /**
     * Any status that does not resolve to one of the three action-required values gets the
     * completed title.
     */
    fun getGroupTitleByStatus(status: String): String {
        return if (isEventRequiresAction(status))
            stringProvider.getLocalizedTextById(R.string.waiting_for_approval_consent_title)
        else
            stringProvider.getLocalizedTextById(R.string.completed_consents_title)
    }

    /**
     * Only approved, rejected, completed and expired get a label; the waiting statuses and any
     * other value give empty text.
     */
    fun getStatusText(status: String): String {
        return when (EventStatus.getEventStatusByValue(status)) {
            EventStatus.APPROVED -> stringProvider.getLocalizedTextById(R.string.approved)
            EventStatus.REJECTED -> stringProvider.getLocalizedTextById(R.string.rejected)
            EventStatus.COMPLETED -> stringProvider.getLocalizedTextById(R.string.completed)
            EventStatus.EXPIRED -> stringProvider.getLocalizedTextById(R.string.expired)
            else -> ""
        }
    }

    fun isEventRequiresAction(type: String): Boolean {
        return actionRequiredStatuses.contains(EventStatus.getEventStatusByValue(type))
    }
}
