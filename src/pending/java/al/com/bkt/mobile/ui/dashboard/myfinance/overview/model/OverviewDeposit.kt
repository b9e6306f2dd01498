package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.dashboard.Deposit
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

/**
 * The arguments are positional, so keep them in DepositItem's constructor order.
 */
fun Deposit.mapToDepositItem(drawableProvider: DrawableProvider, stringProvider: StringProvider) =
    DepositItem(
        description,
        drawableProvider.overviewDepositIcon,
        amount,
        currency,
        stringProvider.earnedInterest,
        interestAmount,
        referenceNumber
    )
