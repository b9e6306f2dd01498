/*
 * Turns one liabilities response into the data for a liabilities breakdown: a localized total with
 * its amount, exactly three rows for loans, credit cards and overdrafts in that fixed order, and
 * three chart segments that mirror those rows. The Context resolves every label and colour, so
 * each call reads the resources again rather than caching them. listMap simply runs map over each
 * element, so both paths give the same result for a given response.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem
import al.com.bkt.mobile.uicomponents.ChartProgressItem
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.content.Context

/**
 * Needs a Context that can resolve both the localization strings and the ui-components colours;
 * the mapper keeps no other state, so one instance can map any number of responses.
 */
class LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(private val ctx: Context) :
    Mapper<LiabilitiesResponse, AssetsAndLiabilitiesData> {

    /**
     * Keeps input order and size: three responses give three data objects, and an empty list gives
     * an empty list.
     */
    override fun listMap(unmappedList: List<LiabilitiesResponse>): List<AssetsAndLiabilitiesData> {
        return unmappedList.map { map(it) }
    }

    /**
     * Each row's string id is also its item id, so the three rows always have distinct ids. A
     * category whose amount is missing still produces a row and a chart segment; for example, loan
     * = null gives amount = the calculating text, percentage 0 and isErrorOccurred true, while the
     * other two rows are unaffected.
     */
    override fun map(unmappedObject: LiabilitiesResponse): AssetsAndLiabilitiesData {
        // A null currency becomes the empty string and goes to both the total Amount and each
        // row's money formatting, so all amounts share one currency.
        val currency = unmappedObject.currency.orEmpty()
        // Shown instead of an amount when a category's amount is null; such rows also set
        // isErrorOccurred.
        val loadingText = ctx.localizedText(R.string.calculating)
        // list and chartProgressItems must keep the same order and colours so each chart
        // segment lines up with its row. A missing liabilities total or percentage maps to 0 in
        // both places.
        return AssetsAndLiabilitiesData(
            totalText = ctx.localizedText(R.string.total_liabilities),
            totalAmount = Amount(
                value = unmappedObject.liabilities.orZero(),
                currency = currency
            ),
            list = listOf(
                AssetsAndLiabilitiesListItem(
                    id = R.string.loans,
                    name = ctx.localizedText(R.string.loans),
                    amount = unmappedObject.loan?.amount?.toMoneyFormat(ctx, currency)
                        ?: loadingText,
                    percentage = unmappedObject.loan?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.navy_blue_my_assets_color),
                    isErrorOccurred = unmappedObject.loan?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.credit_cards,
                    name = ctx.localizedText(R.string.credit_cards),
                    amount = unmappedObject.creditCard?.amount?.toMoneyFormat(ctx, currency)
                        ?: loadingText,
                    percentage = unmappedObject.creditCard?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.purple_my_assets_color),
                    isErrorOccurred = unmappedObject.creditCard?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.overdrafts,
                    name = ctx.localizedText(R.string.overdrafts),
                    amount = unmappedObject.overdraft?.amount?.toMoneyFormat(ctx, currency)
                        ?: loadingText,
                    percentage = unmappedObject.overdraft?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.orange_my_assets_color),
                    isErrorOccurred = unmappedObject.overdraft?.amount == null
                )
            ),
            chartProgressItems = listOf(
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.navy_blue_my_assets_color),
                    percent = unmappedObject.loan?.percentage.orZero(),
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.purple_my_assets_color),
                    percent = unmappedObject.creditCard?.percentage.orZero(),
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.orange_my_assets_color),
                    percent = unmappedObject.overdraft?.percentage.orZero(),
                )
            )
        )
    }
}
