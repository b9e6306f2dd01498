/*
 * Holds the immutable state of the tax payment detail screen and derives from it the review item,
 * the index of the selected account and whether the next button may be enabled. Every derived
 * value is recomputed from the current fields on each read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem

data class AtkPaymentDetailUiState(
    val taxDetail: AtkPaymentDetail? = null,
    val selectedAccount: Account? = null,
    val accounts: List<Account> = emptyList(),
    val errorViewState: ErrorViewState = ErrorViewState(null, null),
    val amount: Double? = 0.0,
    val checkBalanceData: Pair<Boolean?, String> = Pair(null, ""),
    val overdraftUsed: Boolean = false,
    val paymentDate: String? = null,
    val description: String? = null
) {
    /**
     * A getter, so a new review item is built on every access; with no selected account the
     * currency becomes an empty string through orEmpty.
     */
    val reviewItem: AtkPaymentReviewItem
        get() = AtkPaymentReviewItem(
            taxDetail = taxDetail,
            amount = Amount(amount.orZero(), selectedAccount?.currency.orEmpty()),
            selectedAccount = selectedAccount,
            paymentDate = paymentDate,
            description = description
        )

    /**
     * Strictly positive, so the default 0.0 counts as invalid.
     */
    fun isAmountValid(): Boolean = amount.orZero() > 0

    /**
     * indexOf gives -1 when selectedAccount is null or not in accounts, and that result is passed
     * through takeZeroIfMinus.
     */
    val selectedAccountIndex: Int
        get() = accounts.indexOf(selectedAccount).takeZeroIfMinus()

    /**
     * All four conditions must hold, so the default null in checkBalanceData.first, before any
     * balance check, keeps the button disabled.
     */
    fun isNextButtonEnabled(): Boolean = isAmountValid() && checkBalanceData.first.isTrue() && selectedAccount != null && !errorViewState.isError()
}
