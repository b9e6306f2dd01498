/*
 * Builds the overdraft application status model from a detail response: status type and text, an
 * image path, an ordered list of label/value rows and the requested amount. Labels and money
 * formatting come from the StringProvider, and each missing field falls back to an empty string or
 * zero before use.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationDetailResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatus
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftStatusModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import kotlin.Pair

class OverdraftApplicationDetailToStatusModelMapper(private val stringProvider: StringProvider) :
    Mapper<OverdraftApplicationDetailResponse, OverdraftStatusModel> {
    /**
     * Maps each element in order, so an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<OverdraftApplicationDetailResponse>): List<OverdraftStatusModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: OverdraftApplicationDetailResponse): OverdraftStatusModel {
        // caseId feeds both the model field and the first info row. The requested limit appears
        // twice: in the info rows it is formatted with an empty currency, since the currency has
        // its own row, while overdraftAmount pairs the raw number with overdraftCurrency. The info
        // rows keep this order: case id, requested limit, currency, application date; the date is
        // converted from DEFAULT_FORMAT_WITHOUT_TIME to DATE_MONTH_YEAR_WITH_DOTS_FORMAT.
        return OverdraftStatusModel(
            caseId = unmappedObject.caseId.orEmpty(),
            imageUrl = unmappedObject.imagePath.orEmpty(),
            statusType = OverdraftApplicationStatus.getStatusByValue(unmappedObject.status.orEmpty()),
            status = unmappedObject.statusDescription.orEmpty(),
            info = listOf(
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.case_id),
                    second = unmappedObject.caseId.orEmpty()
                ),
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.request_overdraft_limit),
                    second = stringProvider.moneyFormat(
                        unmappedObject.requestedOverdraftLimit.orZero(),
                        ""
                    )
                ),
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.request_overdraft_currency),
                    second = unmappedObject.overdraftCurrency.orEmpty()
                ),
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.application_date),
                    second = unmappedObject.applicationDate.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                        DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
                    )
                ),
            ),
            overdraftAmount = Amount(
                unmappedObject.requestedOverdraftLimit.orZero(),
                unmappedObject.overdraftCurrency.orEmpty()
            ),
            statusOfProvider = unmappedObject.statusOfProvider.orEmpty()
        )
    }

}
