/*
 * Turns a pension record into the flat UI item, plus two prepared lists for display. map builds a
 * mutable list of localized label/value detail rows, then a fixed list of four summary tiles with
 * icons. Both lists go into the PensionItem with every raw field copied across. All labels and
 * money strings come from the injected StringProvider, so they follow whatever text it returns at
 * call time. listMap runs map on each element in turn.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.ImageUrl
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

/**
 * Maps a Pension into a PensionItem. Null text fields become empty strings and null numbers become
 * zero, so the UI model never holds nulls.
 */
class PensionToPensionItemMapper(val stringProvider: StringProvider) : Mapper<Pension, PensionItem> {
    /**
     * Each call builds new details and summary lists, so no two returned items share list
     * instances.
     */
    override fun map(unmappedObject: Pension): PensionItem {
        // The rows come in a fixed order: company, contract number, contract type, payment type
        // and start date. The start date is converted from the pension response format to the
        // details output format. The list is mutable so that the optional description row below
        // can be added at the end.
        val plans = mutableListOf<Pair<String, String>>(
            Pair(
                stringProvider.getLocalizedTextById(R.string.company_name),
                unmappedObject.companyName.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.contract_number),
                unmappedObject.contractNumber.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.contract_type),
                unmappedObject.contractTypeName.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.payment_type),
                unmappedObject.paymentTypeName.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.start_date),
                unmappedObject.startDate.orEmpty().formatStringDate(
                    DateFormats.PENSION_DETAILS_RESPONSE_FORMAT.format,
                    DateFormats.PENSION_DETAILS_OUTPUT_FORMAT.format
                )
            )
        )

        // A description row is added only when label is non-null, giving six rows instead of five.
        // An empty but non-null label still adds a row with a blank value, while PensionItem.label
        // below is empty in both cases.
        unmappedObject.label?.apply {
            plans.add(
                Pair(
                    stringProvider.getLocalizedTextById(R.string.description),
                    this
                )
            )
        }

        // Money in and quota price are shown as money in the pension's currency through
        // moneyFormat. The personal and employer quotas use plain toString with no currency, so a
        // null quota shows as the text of zero.
        val summary = listOf(
            PensionSummaryItem(
                title = stringProvider.getLocalizedTextById(R.string.money_in),
                amount = stringProvider.moneyFormat(
                    unmappedObject.moneyIn.orZero(),
                    unmappedObject.currency.orEmpty()
                ),
                icon = al.com.bkt.mobile.R.drawable.ic_money_in
            ),
            PensionSummaryItem(
                title = stringProvider.getLocalizedTextById(R.string.personal_quota),
                amount = unmappedObject.personalQuota.orZero().toString(),
                icon = al.com.bkt.mobile.R.drawable.ic_personal_quota
            ),
            PensionSummaryItem(
                title = stringProvider.getLocalizedTextById(R.string.employer_quota),
                amount = unmappedObject.employerQuota.orZero().toString(),
                icon = al.com.bkt.mobile.R.drawable.ic_employer_quota
            ),
            PensionSummaryItem(
                title = stringProvider.getLocalizedTextById(R.string.quota_price),
                amount = stringProvider.moneyFormat(
                    unmappedObject.quotaPrice.orZero(),
                    unmappedObject.currency.orEmpty()
                ),
                icon = al.com.bkt.mobile.R.drawable.ic_quota_price
            )
        )

        // startDate is stored raw here, while the details row above holds the reformatted copy.
        // pensionNameTitle joins company and plan name with one space: a null plan name gives
        // "Company " and two nulls give a single space.
        return PensionItem(
            customerNumber = unmappedObject.customerNumber.orEmpty(),
            companyId = unmappedObject.companyId.orEmpty(),
            companyName = unmappedObject.companyName.orEmpty(),
            paymentType = unmappedObject.paymentType.orEmpty(),
            paymentTypeName = unmappedObject.paymentTypeName.orEmpty(),
            planId = unmappedObject.planId.orEmpty(),
            planName = unmappedObject.planName.orEmpty(),
            amount = unmappedObject.amount.orZero(),
            currency = unmappedObject.currency.orEmpty(),
            accountNumber = unmappedObject.accountNumber.orEmpty(),
            startDate = unmappedObject.startDate.orEmpty(),
            contractNumber = unmappedObject.contractNumber.orEmpty(),

            label = unmappedObject.label.orEmpty(),
            contractType = unmappedObject.contractType.orEmpty(),
            contractTypeName = unmappedObject.contractTypeName.orEmpty(),

            personalQuota = unmappedObject.personalQuota.orZero(),
            employerQuota = unmappedObject.employerQuota.orZero(),
            quotaPrice = unmappedObject.quotaPrice.orZero(),
            moneyIn = unmappedObject.moneyIn.orZero(),
            status = unmappedObject.status.orEmpty(),
            lastModified = unmappedObject.lastModified.orEmpty(),

            companyImage = ImageUrl(
                unmappedObject.smallCompanyImage.orEmpty(),
                unmappedObject.mediumCompanyImage.orEmpty(),
                unmappedObject.bigCompanyImage.orEmpty()
            ),
            offerImage = ImageUrl(
                unmappedObject.smallOfferImage.orEmpty(),
                unmappedObject.mediumOfferImage.orEmpty(),
                unmappedObject.bigOfferImage.orEmpty()
            ),
            name = unmappedObject.name.orEmpty(),
            lastName = unmappedObject.lastName.orEmpty(),
            birthDay = unmappedObject.birthDay.orEmpty(),
            ssn = unmappedObject.ssn.orEmpty(),
            phoneNumber = unmappedObject.phoneNumber.orEmpty(),
            address = unmappedObject.address.orEmpty(),
            description = unmappedObject.description.orEmpty(),
            city = unmappedObject.city.orEmpty(),

            fatherName = unmappedObject.fatherName.orEmpty(),
            pensionNameTitle = "${unmappedObject.companyName.orEmpty()} ${unmappedObject.planName.orEmpty()}",

            details = plans,
            summary = summary
        )
    }

    /**
     * The output keeps the input's order and size, and an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<Pension>): List<PensionItem> {
        return unmappedList.map(this::map)
    }
}
