package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.dashboard.Deposit
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

/**
 * Row of the overview's deposit group; viewType picks the row layout in its adapter.
 */
sealed class OverviewDeposit(val viewType: Int)

/**
 * The arguments are positional, so keep them in DepositItem's constructor order.
 */
fun Deposit.mapToDepositItem(drawableProvider: DrawableProvider, stringProvider: StringProvider) =
    DepositItem(
        description,
        drawableProvider.getOverviewDepositIcon(),
        amount,
        currency,
        stringProvider.earnedInterest,
        interestAmount,
        referenceNumber
    )
