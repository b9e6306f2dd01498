/*
 * Turns an e-Albania payment order into the OrderModel used by the payment screens, and replaces
 * most missing text fields with empty strings. map first derives flat values. It then builds
 * infoList, an ordered list of localized label/value rows. Next it builds one LiabilityModel per
 * payment detail, and from those a list of rows for each liability. The same derived values feed
 * both the OrderModel fields and the lists, so the rows shown and the fields agree.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.LiabilityModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status
import al.com.bkt.mobile.util.DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
import al.com.bkt.mobile.util.DateFormats.EALBANIA_DATE_FORMAT
import al.com.bkt.mobile.util.StringProvider

class EAlbaniaPaymentOrderToOrderModelMapper(private val stringProvider: StringProvider) : Mapper<PaymentOrder, OrderModel> {
    override fun listMap(unmappedList: List<PaymentOrder>): List<OrderModel> =
        unmappedList.map {
            map(it)
        }

    override fun map(unmappedObject: PaymentOrder): OrderModel = with(unmappedObject) {

        // The status is looked up from the code string, and an empty string is passed when
        // orderStatus or its code is null. This status decides below whether a status row appears.
        val status = Status.getEnumByValue(orderStatus?.code.orEmpty())
        val orderStatusName = orderStatus?.description.orEmpty()

        // Inside with, these locals shadow the receiver's properties of the same name, so later
        // lines in the block see the non-null strings.
        val institutionCode = institutionCode ?: ""
        val treasuryBranch = tdoCode ?: ""
        val orgName = organizationData?.name ?: ""
        val id = id ?: ""
        val externalId = externalID ?: ""
        val description = description ?: ""
        val saleId = confirmationResult?.transaction?.id ?: ""
        val payerAccount = confirmationResult?.transaction?.accountNumberOfPayer ?: ""

        // Money always gets a currency: when the order has no amount or no currency,
        // stringProvider.currencyALL is used.
        val amountNotNull = Amount(amount?.amount.orZero(), amount?.currency ?: stringProvider.currencyALL)

        // The order date is reformatted from the e-Albania pattern to a dotted day-month-year
        // pattern. From here on this local shadows the orderDate property.
        val orderDate = formatStringDate(
            orderDate,
            EALBANIA_DATE_FORMAT.format,
            DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
        )

        // Empty when confirmationResult, transaction or date is null. Otherwise it is converted
        // with the same pair of formats as the order date.
        val confirmationDate = confirmationResult?.transaction?.date?.let {
            formatStringDate(it, EALBANIA_DATE_FORMAT.format, DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format)
        } ?: ""
        // Row order is fixed: order id, status, date, institution code, treasury branch, then
        // organization name. Only the id and date rows always appear.
        val minorDetails = mutableListOf<Pair<String, String>>().apply {
            add(
                stringProvider.getLocalizedTextById(R.string.order_id) to externalId
            )
            // Orders with status NEW get no status row, so a new order shows one row fewer.
            if (status != Status.NEW)
                add(
                    stringProvider.getLocalizedTextById(R.string.order_status) to orderStatusName
                )

            add(
                stringProvider.getLocalizedTextById(R.string.order_date) to orderDate
            )
            // An empty value left by the fallbacks above drops the row rather than showing it
            // blank.
            if (institutionCode.isNotEmpty())
                add(
                    stringProvider.getLocalizedTextById(R.string.institution_code) to institutionCode
                )
            if (treasuryBranch.isNotEmpty())
                add(
                    stringProvider.getLocalizedTextById(R.string.treasury_branch) to treasuryBranch
                )
            if (orgName.isNotEmpty())
                add(
                    stringProvider.getLocalizedTextById(R.string.organization_name) to orgName
                )
        }

        // Each liability takes its currency from the order's total amount, not from the detail,
        // with the same currencyALL fallback. A null paymentDetails gives an empty list.
        val liabilities = paymentDetails?.map {
            LiabilityModel(
                description = it.description ?: "",
                incomeCode = it.institutionIncomeCode ?: "",
                amount = Amount(
                    it.amount.orZero(),
                    amount?.currency ?: stringProvider.currencyALL
                )
            )
        }.orEmpty()


        // This local shadows the paymentDetails property. Each liability becomes three rows in the
        // order description, income code, amount, and the amount is formatted by
        // stringProvider.moneyFormat. For example, two liabilities give a list of two lists of
        // three pairs each.
        val paymentDetails: List<List<Pair<String, String>>> = liabilities.map {
            listOf(
                stringProvider.getLocalizedTextById(R.string.description) to it.description,
                stringProvider.getLocalizedTextById(R.string.income_code) to it.incomeCode,
                stringProvider.getLocalizedTextById(R.string.amount) to it.amount.run { stringProvider.moneyFormat(value, currency) }
            )
        }


        // transactionNumber comes from the confirmation transaction id, so it stays empty until a
        // confirmation is present.
        OrderModel(
            serviceName = serviceName.orEmpty(),
            id = id,
            externalId = externalId,
            date = orderDate,
            transactionDate = confirmationDate,
            amount = amountNotNull,
            status = status,
            statusDescription = orderStatusName,
            institutionCode = institutionCode,
            treasuryBranch = treasuryBranch,
            description = description,
            organizationName = orgName,
            transactionNumber = saleId,
            accountNumberOfPayer = payerAccount,
            liabilities = liabilities,
            infoList = minorDetails,
            liabilitiesInfoList = paymentDetails

        )
    }
}
