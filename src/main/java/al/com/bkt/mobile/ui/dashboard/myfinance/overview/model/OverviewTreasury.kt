package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.treasury.Treasure
import al.com.bkt.mobile.util.DrawableProvider

/**
 * Row of the overview's treasury group; viewType picks the row layout in its adapter.
 */
sealed class OverviewTreasury(val viewType: Int)

fun TreasuryItem.mapToTreasuryDetail() = TreasuryDetail(
    referenceNumber = referenceNumber,
    type = type,
    amount = amount,
    interestRate = interestRate,
    branch = branch,
    startDate = startDate,
    endDate = endDate
)

/**
 * Treasury bills get the treasury icon; every other type is shown as a government bond. The amount
 * is left null without both figure and currency.
 */
fun Treasure.mapToTreasuryItem(drawableProvider: DrawableProvider) = TreasuryItem(
    icon = if (type == TreasuryType.TREASURY.type) drawableProvider.getOverviewTreasuryIcon()
    else drawableProvider.getOverviewBondsIcon(),
    referenceNumber = referenceNumber,
    type = type,
    amount = if (amount != null) currency?.let { Amount(amount, it) } else null,
    interestRate = interestRate,
    branch = branch,
    startDate = startDate,
    endDate = endDate
)
