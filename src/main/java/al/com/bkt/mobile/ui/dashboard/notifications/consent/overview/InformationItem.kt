/*
 * Consent overview entry holding an id, an optional title and a list of string pairs.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import kotlin.Pair

class InformationItem(
    val id: String,
    val specifications: List<Pair<String, String>>,
    val title: String? = null,
) : ConsentOverviewItem(id, 1)
