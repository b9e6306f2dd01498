/*
 * Maps event status codes to enum values, and several names differ from their codes, for example
 * WAITING_FOR_RESULT matches WAITING_ACTION_RESULT.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

enum class EventStatus(val code: String) {
    EXPIRED("EXPIRED"),
    WAITING_FOR_ACTION("WAITING_FOR_ACTION"),
    WAITING_FOR_RESULT("WAITING_ACTION_RESULT"),
    NOTIFICATION_QUEUE("USER_NOTIFICATION_SENT_QUEUE"),
    COMPLETED("ACTION_COMPLETED"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED");

    companion object {

        /**
         * Returns null for any code that is not listed, leaving callers to handle unknown
         * statuses.
         */
        fun getEventStatusByValue(value: String): EventStatus? {
            EventStatus.entries.forEach {
                if (value == it.code) {
                    return it
                }
            }
            return null
        }
    }
}
