/*
 * Builds the consent events screen as one flat list in two groups: events the decider says need
 * action, then the rest. Each group gets a title, then its events, or an empty-state row when it
 * has none, with a divider between the groups. The list therefore always holds at least five rows.
 * The decider supplies the titles, the action test and the status texts, and the string provider
 * supplies the empty-state text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.ConsentListDecider
import al.com.bkt.mobile.ui.dashboard.notifications.consent.EventStatus
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionNotRequiredGroupItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionRequiredGroupItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentGroupTitle
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentListItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.DividerItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.EmptyStateAlternativeItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.EmptyStateItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

/**
 * Holds only the decider and the string provider; each map call builds a fresh list, so the mapper
 * keeps no state between calls.
 */
class ConsentResponseToConsentListMapper(
        private val decider: ConsentListDecider,
        private val stringProvider: StringProvider,
) : Mapper<ConsentListResponse, List<ConsentListItem>> {

    override fun listMap(unmappedList: List<ConsentListResponse>): List<List<ConsentListItem>> {
        return emptyList()
    }

    override fun map(unmappedObject: ConsentListResponse): List<ConsentListItem> {
        val result = mutableListOf<ConsentListItem>()
        // partition keeps the response order within each group, and a null status is tested as an
        // empty string.
        val (waitingForAction, completed) = unmappedObject.events.partition { event ->
            decider.isEventRequiresAction(event.status.orEmpty())
        }

        // Waiting For Action Group
        result.add(
            ConsentGroupTitle(
                id = EventStatus.WAITING_FOR_ACTION.code,
                title = decider.getGroupTitleByStatus(EventStatus.WAITING_FOR_ACTION.code),
                style = R.style.MediumTextAppearance50,
                paddingTop = -1,
                paddingBottom = al.com.bkt.mobile.uicomponents.R.dimen.space_large
            )
        )
        if (waitingForAction.isNotEmpty()) {
            // Action-required rows carry no status or date, only the icon, product name and
            // activity, with nulls turned into empty strings.
            result.addAll(waitingForAction.map { event ->
                ActionRequiredGroupItem(
                    id = event.id.orEmpty(),
                    icon = R.drawable.ic_document_lipstick,
                    iconUrl = event.icon.orEmpty(),
                    title = event.productName.orEmpty(),
                    description = event.activity.orEmpty()
                )
            })
        } else {
            // The two empty states use fixed ids, empty1 here and empty2 below, so they differ
            // from each other.
            result.add(
                EmptyStateItem(
                    id = "empty1",
                    text = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.event_list_empty_info),
                    animation = Animation.CONSENT_NO_DATA.asset
                )
            )
        }

        // Divider
        result.add(
            DividerItem(
                id = "divider",
                paddingTop = al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge,
                paddingBottom = al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge
            )
        )

        // Completed Group
        result.add(
            ConsentGroupTitle(
                id = EventStatus.COMPLETED.code,
                title = decider.getGroupTitleByStatus(EventStatus.COMPLETED.code),
                style = R.style.MediumTextAppearance50,
                paddingTop = -1,
                paddingBottom = al.com.bkt.mobile.uicomponents.R.dimen.space_large
            )
        )
        // Only completed rows show a status text from the decider and a date.
        if (completed.isNotEmpty()) {
            // Each event date is parsed with the millisecond timestamp format and shown as dotted
            // day-month-year.
            result.addAll(completed.map { event ->
                ActionNotRequiredGroupItem(
                    id = event.id.orEmpty(),
                    icon = R.drawable.ic_document_gray,
                    iconUrl = event.icon.orEmpty(),
                    title = event.productName.orEmpty(),
                    description = event.activity.orEmpty(),
                    status = decider.getStatusText(event.status.orEmpty()),
                    date = formatStringDate(
                        date = event.date,
                        inputDateFormat = DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS.format,
                        outputDateFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
                    )
                )
            })
        } else {
            // With no completed events, a placeholder row without text or animation stands in,
            // unlike the first group's empty state.
            result.add(
                EmptyStateAlternativeItem(
                    id = "empty2"
                )
            )
        }

        // For example, two pending events and none completed give a title, two action rows, the
        // divider, a title and the placeholder, for six rows.
        return result
    }
}
