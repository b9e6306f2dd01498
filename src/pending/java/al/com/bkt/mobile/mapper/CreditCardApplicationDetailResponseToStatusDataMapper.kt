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
     * with "%" appended to its toString() text. A null userInput sets displayCondition to false.
     * The application date goes from the date-only input format to dotted day-month-year.
     */
    override fun map(unmappedObject: MyCreditCardApplicationDetailResponse): CreditCardApplicationStatusData {
        return CreditCardApplicationStatusData(
            caseId = unmappedObject.caseId.orEmpty(),
            applicationNumber = unmappedObject.cardName.orEmpty(),
            applicationStatus = unmappedObject.caseStatus.orEmpty(),
            statusDesc = unmappedObject.statusMessage.orEmpty(),
            category = unmappedObject.requestedCardType.orEmpty(),
            requestedLimit = unmappedObject.requestedLimit?.toMoneyFormatWithoutCurrency(context)
                .orEmpty(),
            requestedLimitCurrency = unmappedObject.requestedCardCurrency.orEmpty(),
            statementCycle = unmappedObject.statementCycle.orEmpty(),
            cardLimitInternetUsageRate = unmappedObject.cardLimitInternetUsageRate.orZero()
                .toString() + "%",
            cardOpeningDate = formatStringDate(
                date = unmappedObject.applicationDate,
                inputDateFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                outputDateFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            ),
            cardImagePath = unmappedObject.creditCardDefaultIconPath.orEmpty(),
            statusImagePath = unmappedObject.statusImagePath.orEmpty(),
            displayCondition = unmappedObject.userInput ?: false,
            errorMessage = unmappedObject.decisionMessage.orEmpty()
        )
    }
}
