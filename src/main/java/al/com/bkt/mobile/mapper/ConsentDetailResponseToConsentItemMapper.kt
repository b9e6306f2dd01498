package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewItem
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.InformationItem

class ConsentDetailResponseToConsentItemMapper : Mapper<ConsentDetailResponse, List<ConsentOverviewItem>> {

    override fun listMap(unmappedList: List<ConsentDetailResponse>): List<List<ConsentOverviewItem>> {
        return emptyList()
    }

    /**
     * Null details yield an empty list. Each detail becomes one item: null titles, labels and
     * values become empty strings for id and specifications, a null inner list gives empty specifications, and title
     * is passed on unchanged, null included.
     */
    override fun map(unmappedObject: ConsentDetailResponse): List<ConsentOverviewItem> {
        val items = mutableListOf<ConsentOverviewItem>()
        unmappedObject.details?.let {
            items.addAll(it.map { detail ->
                InformationItem(
                    id = detail.title.orEmpty(),
                    specifications = detail.details?.map { element ->
                        element.label.orEmpty() to element.value.orEmpty()
                    }.orEmpty(),
                    title = detail.title
                )
            })
        }
        return items
    }
}
