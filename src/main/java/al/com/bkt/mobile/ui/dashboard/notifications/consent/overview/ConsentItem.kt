/*
 * A consent row for the overview list, tagged with the consent view type; its status is mutable
 * and may be null.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentStatus

class ConsentItem(
    val id: String,
    val eventId: String,
    val categoryCode: String,
    val consentTitle: String,
    val consentType: String,
    var status: ConsentStatus?,
) : ConsentOverviewItem(
    _id = id,
    type = ConsentOverviewItem.VIEW_CONSENT_TYPE
)
