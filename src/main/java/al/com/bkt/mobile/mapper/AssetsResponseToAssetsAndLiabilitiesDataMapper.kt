/*
 * Builds the total-assets screen model from an assets response: a localized total label, the total
 * amount, six category rows and six chart segments. Rows and segments follow one fixed order:
 * current accounts, saving accounts, deposits, treasury bills, government bonds, investments. Each
 * row and its segment share a color resource and read the same percentage field, so row i
 * describes segment i. The Context held by the mapper supplies localized text, money formatting
 * and color values. listMap runs map over each response.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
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
 * The Context is taken once at construction and used on every call. Each map call looks up
 * strings, colors and money formatting through it again rather than caching them. Any change of
 * locale visible through this Context therefore shows up in later results. A mapper built with one
 * Context keeps it for its whole life.
 */
class AssetsResponseToAssetsAndLiabilitiesDataMapper(private val ctx: Context) :
    Mapper<AssetsResponse, AssetsAndLiabilitiesData> {
    /**
     * Row ids are the same string resources used for the row names, so an id identifies its
     * category label. The total is kept as a raw Amount of number and currency, while each row
     * amount is already formatted to text with toMoneyFormat. Each percentage is read once for its
     * row and again for its chart segment from the same field, so the two always agree. Their sum
     * is neither checked nor scaled here. For example, account 40 and savingAccount 60 with the
     * other four percentages null give green 40, blue 60 and four segments of 0.
     */
    override fun map(unmappedObject: AssetsResponse): AssetsAndLiabilitiesData {
        // Each category may be null. A missing amount shows the localized "calculating" text and
        // sets isErrorOccurred, and a missing percentage becomes 0, so that segment draws empty. For
        // example, with deposit null the deposits row shows the calculating text, isErrorOccurred is true
        // and its chart percent is 0. isErrorOccurred depends only on the amount: a category with an
        // amount but no percentage still counts as having an amount. The total falls back to 0 and
        // the currency to an empty string, and every row is formatted with that same currency.
        return AssetsAndLiabilitiesData(
            totalText = ctx.localizedText(R.string.total_assets),
            totalAmount = Amount(
                unmappedObject.assets.orZero(),
                unmappedObject.currency.orEmpty()
            ),
            list = listOf(
                AssetsAndLiabilitiesListItem(
                    id = R.string.current_accounts,
                    name = ctx.localizedText(R.string.current_accounts),
                    amount = unmappedObject.account?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    )
                        ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.account?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.green_my_assets_color),
                    isErrorOccurred = unmappedObject.account?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.saving_accounts,
                    name = ctx.localizedText(R.string.saving_accounts),
                    amount = unmappedObject.savingAccount?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    ) ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.savingAccount?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.blue_my_assets_color),
                    isErrorOccurred = unmappedObject.savingAccount?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.deposits,
                    name = ctx.localizedText(R.string.deposits),
                    amount = unmappedObject.deposit?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    ) ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.deposit?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.purple_my_assets_color),
                    isErrorOccurred = unmappedObject.deposit?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.treasury_bills,
                    name = ctx.localizedText(R.string.treasury_bills),
                    amount = unmappedObject.treasuryBill?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    ) ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.treasuryBill?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.navy_blue_my_assets_color),
                    isErrorOccurred = unmappedObject.treasuryBill?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.government_bonds,
                    name = ctx.localizedText(R.string.government_bonds),
                    amount = unmappedObject.governmentBond?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    ) ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.governmentBond?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.orange_my_assets_color),
                    isErrorOccurred = unmappedObject.governmentBond?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.investments,
                    name = ctx.localizedText(R.string.investments),
                    amount = unmappedObject.investment?.amount?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency.orEmpty()
                    ) ?: ctx.localizedText(R.string.calculating),
                    percentage = unmappedObject.investment?.percentage.orZero(),
                    circleColor = ctx.color(UiComponentsR.color.yellow_my_assets_color),
                    isErrorOccurred = unmappedObject.investment?.amount == null
                )
            ),
            chartProgressItems = listOf(
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.green_my_assets_color),
                    percent = unmappedObject.account?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.blue_my_assets_color),
                    percent = unmappedObject.savingAccount?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.purple_my_assets_color),
                    percent = unmappedObject.deposit?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.navy_blue_my_assets_color),
                    percent = unmappedObject.treasuryBill?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.orange_my_assets_color),
                    percent = unmappedObject.governmentBond?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = ctx.color(UiComponentsR.color.yellow_my_assets_color),
                    percent = unmappedObject.investment?.percentage.orZero()
                )
            )
        )
    }

    /**
     * Each response is mapped on its own with the same Context. The output has one entry per
     * input, in the same order, and an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<AssetsResponse>): List<AssetsAndLiabilitiesData> {
        // This passes a reference to this mapper's own map, so any change to single-item mapping
        // also applies to list mapping.
        return unmappedList.map(::map)
    }
}
