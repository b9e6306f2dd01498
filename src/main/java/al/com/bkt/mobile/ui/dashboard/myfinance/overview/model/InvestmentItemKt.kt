/*
 * Builds an InvestmentItem from an InvestmentInfo, taking both labels and the icon from the given
 * providers; @file:JvmName makes Java callers see these functions on class InvestmentItemKt.
 */
@file:JvmName("InvestmentItemKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

fun InvestmentInfo.mapToInvestmentItem(
    stringProvider: StringProvider,
    drawableProvider: DrawableProvider
): InvestmentItem {
    // A null balance becomes 0.0 and a null currency becomes empty; marginUtilisation is converted
    // to Float as statePercent, so null gives 0f and 0.25 gives 0.25f.
    return InvestmentItem(
        stringProvider.getLocalizedTextById(R.string.investments),
        drawableProvider.getOverviewInvestmentIcon(),
        Amount(
            this.balance ?: 0.0,
            this.baseCurrency ?: ""
        ),
        stringProvider.getLocalizedTextById(R.string.month_performance),
        this.marginUtilisation?.toFloat() ?: 0f
    )
}
