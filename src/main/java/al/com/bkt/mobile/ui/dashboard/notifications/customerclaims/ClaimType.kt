package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.mobile.util.StringProvider

/**
 * The category codes of a claim and their texts.
 */
enum class ClaimType(val textRes: Int) {
    COMPLAINT(R.string.claim_category_complaint),
    REQUEST(R.string.claim_category_request),
    SUGGESTION(R.string.claim_category_suggestion);

    companion object {
        /** An unknown code shows the category name the service sent. */
        fun getLocalizedFromCode(code: String, category: String, stringProvider: StringProvider): String =
            values().firstOrNull { it.name == code }?.let { stringProvider.getLocalizedTextById(it.textRes) } ?: category
    }
}
