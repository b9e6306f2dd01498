package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.mobile.util.StringProvider

/**
 * The case status codes of a claim and their texts.
 */
enum class ClaimStatus(val textRes: Int) {
    OPEN(R.string.claim_status_open),
    IN_PROGRESS(R.string.claim_status_in_progress),
    CLOSED(R.string.claim_status_closed);

    companion object {
        /** An unknown code is shown as it is. */
        fun getLocalizedFromCode(code: String, stringProvider: StringProvider): String =
            values().firstOrNull { it.name == code }?.let { stringProvider.getLocalizedTextById(it.textRes) } ?: code
    }
}
