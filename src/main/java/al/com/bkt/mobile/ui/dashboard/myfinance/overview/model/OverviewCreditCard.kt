/*
 * Maps dashboard CreditCard data into the card group's row and menu models. mapToCardItem falls
 * back to an empty description and takes its icon from drawableProvider. A CardItem then converts
 * to TransactionFromInfo with its number masked by maskMiddle.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DrawableProvider

/**
 * Row of the overview's credit card group; viewType picks the row layout in its adapter.
 */
sealed class OverviewCreditCard(val viewType: Int)

fun CreditCard.mapToAppMenuButton(drawableProvider: DrawableProvider): AppMenuButton =
    AppMenuButton(number, drawableProvider.getOverviewCardIcon())

/**
 * Arguments are positional, so their order must match CardItem's constructor parameters exactly.
 */
fun CreditCard.mapToCardItem(drawableProvider: DrawableProvider) = CardItem(
    description?: "",
    number,
    cardHolderName,
    limit,
    limitCurrency,
    availableLimit,
    cashWithdrawalLimit,
    lastPaymentDate,
    totalDebtAmount,
    minimumPaymentAmount,
    remainingDebtAmount,
    remainingMinimumPaymentAmount,
    bonusPoints,
    mainSupplementaryType,
    drawableProvider.getOverviewCreditCardIconResId(),
    cardSmallImagePath,
    cardBigImagePath,
    type
)

fun CardItem.mapToTransactionFromInfo(): TransactionFromInfo {
    /**
     * A null small image path becomes an empty string, and no icon is passed.
     */
    return TransactionFromInfo(
        this.cardType,
        this.cardNumber.maskMiddle(),
        this.cardSmallImagePath ?: "",
        null
    )
}
