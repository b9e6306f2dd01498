/*
 * Builds the list of items for a consent overview from one event detail response. The items come
 * in a fixed order: first an information item holding the specification label/value pairs, then a
 * comment row, then one item for each consent. Each part is added only when its source is present,
 * so the result can be empty.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentStatus
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.InformationItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.KeyValueItem
import al.com.bkt.mobile.util.StringProvider

class EventDetailResponseToConsentOverviewListMapper(private val stringProvider: StringProvider) : Mapper<EventDetailResponse, List<ConsentOverviewItem>> {
    override fun listMap(unmappedList: List<EventDetailResponse>): List<List<ConsentOverviewItem>> {
        return emptyList()

    }

    override fun map(unmappedObject: EventDetailResponse): List<ConsentOverviewItem> {
        val list = mutableListOf<ConsentOverviewItem>()
        // A null or empty specifications list adds no information item. Null labels or values
        // become empty strings.
        unmappedObject.specifications?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                InformationItem(id = unmappedObject.id.orEmpty(), specifications = it.map { spec -> (spec.label.orEmpty() to spec.value.orEmpty()) })
            )
        }

        // Only a null comment is skipped. An empty string still produces a row, which always uses
        // the fixed id comment.
        unmappedObject.comment?.let {
            list.add(KeyValueItem(id = "comment", title = stringProvider.getLocalizedTextById(R.string.comment), value = it))
        }
        // Each consent item keeps the event id next to its own id. Its status string is resolved
        // to a ConsentStatus, and an empty string is passed when the status is null.
        unmappedObject.consents?.let {
            list.addAll(it.map { consent ->
                ConsentItem(
                    id = consent.id.orEmpty(),
                    eventId = unmappedObject.id.orEmpty(),
                    categoryCode = consent.categoryCode.orEmpty(),
                    consentTitle = consent.categoryName.orEmpty(),
                    consentType = consent.type.orEmpty(),
                    status = ConsentStatus.getConsentStatusByValue(consent.status.orEmpty())
                )
            })
        }
        return list
    }
}
