/*
 * Ties each consent status code from the server to its label, colour and icon resources for
 * display, and the lookup returns null when no code matches.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

import al.com.bkt.localization.R

enum class ConsentStatus(
    val code: String, val text: Int, val color: Int, val drawable: Int
) {
    PENDING("PENDING", R.string.in_progress, al.com.bkt.mobile.uicomponents.R.color.sky_blue, al.com.bkt.mobile.uicomponents.R.drawable.ic_app_checkbox_unchecked),
    /**
     * The enum name ACCEPTED differs from its code APPROVED, so values must be looked up by code,
     * not by name.
     */
    ACCEPTED("APPROVED", R.string.approved, al.com.bkt.mobile.uicomponents.R.color.mossy_green, al.com.bkt.mobile.R.drawable.ic_status_accepted),
    REJECTED("REJECTED", R.string.rejected, al.com.bkt.mobile.uicomponents.R.color.blue_grey, al.com.bkt.mobile.R.drawable.ic_status_rejected);

    companion object {
        fun getConsentStatusByValue(code: String): ConsentStatus? {
            ConsentStatus.entries.forEach {
                if (code == it.code) {
                    return it
                }
            }
            return null
        }
    }
}
