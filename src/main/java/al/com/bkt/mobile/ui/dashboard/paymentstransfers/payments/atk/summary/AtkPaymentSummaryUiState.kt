package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

data class AtkPaymentSummaryUiState(
    val item: AtkPaymentReviewItem? = null,
    val selectedAccount: SelectedAccountModel? = null
) {
    /**
     * The payment of the reviewed tax from the chosen account; null until a review item with a tax
     * and an account is set.
     */
    val paymentRequest: AtkPaymentRequest?
        get() {
            val taxDetail = item?.taxDetail ?: return null
            val account = item.selectedAccount ?: return null
            return AtkPaymentRequest(
                uniref = taxDetail.uniref,
                fiscalNo = taxDetail.fiscalNo,
                accountNumber = account.number.orEmpty(),
                accountBranch = account.branch.orEmpty(),
                amount = item.amount.value,
                currency = item.amount.currency,
                paymentDate = item.paymentDate,
                description = item.description
            )
        }
}
