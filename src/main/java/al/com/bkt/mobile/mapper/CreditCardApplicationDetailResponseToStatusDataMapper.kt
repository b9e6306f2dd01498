package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.MyCreditCardApplicationDetailResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData
import al.com.bkt.mobile.util.DateFormats

import android.content.Context

class CreditCardApplicationDetailResponseToStatusDataMapper(
    private val context: Context
) : Mapper<MyCreditCardApplicationDetailResponse, CreditCardApplicationStatusData> {

    override fun listMap(unmappedList: List<MyCreditCardApplicationDetailResponse>): List<CreditCardApplicationStatusData> {
        return unmappedList.map { map(it) }
    }

    /**
     * Null strings become empty, so the status screen never receives nulls. A null requested limit
     * gives an empty string rather than a formatted zero. A null internet usage rate becomes zero,
     * with "%" appended to its toString() text. A null userInput sets needDecision to false.
     * The application date goes from the date-only input format to dotted day-month-year.
     */
    override fun map(unmappedObject: MyCreditCardApplicationDetailResponse): CreditCardApplicationStatusData {
        return CreditCardApplicationStatusData(
            caseId = unmappedObject.caseId.orEmpty(),
            cardName = unmappedObject.cardName.orEmpty(),
            caseStatus = unmappedObject.caseStatus.orEmpty(),
            statusMessage = unmappedObject.statusMessage.orEmpty(),
            cardType = unmappedObject.requestedCardType.orEmpty(),
            cardLimit = unmappedObject.requestedLimit?.toMoneyFormatWithoutCurrency(context)
                .orEmpty(),
            cardCurrency = unmappedObject.requestedCardCurrency.orEmpty(),
            statementPeriod = unmappedObject.statementCycle.orEmpty(),
            internetLimitUsage = unmappedObject.cardLimitInternetUsageRate.orZero()
                .toString() + "%",
            date = formatStringDate(
                date = unmappedObject.applicationDate,
                inputDateFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                outputDateFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            ),
            imageUrl = unmappedObject.creditCardDefaultIconPath.orEmpty(),
            statusImageUrl = unmappedObject.statusImagePath.orEmpty(),
            needDecision = unmappedObject.userInput ?: false,
            decisionMessage = unmappedObject.decisionMessage.orEmpty()
        )
    }
}
