/*
 * Builds the row view for one pending payment. It inflates the item layout, binds the transaction,
 * and loads the beneficiary's profile image with the current access token. It then resolves the
 * money-request source type and makes the whole row open the pending-request screen when clicked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType
import al.com.bkt.mobile.databinding.ItemPendingPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.View
import android.view.ViewGroup

class PendingPaymentItemFactory(
    private val fragment: PaymentsTransfersFragment,
) : Function2<MyFinanceTransaction, ViewGroup?, View> {

    override fun invoke(
        item: MyFinanceTransaction,
        group: ViewGroup?
    ): View {
        val binding = ItemPendingPaymentBinding.inflate(fragment.layoutInflater, group, false)
        with(fragment) {
            // Every item must be a TransactionItem; any other MyFinanceTransaction throws
            // ClassCastException here.
            val transactionItem = item as TransactionItem
            binding.transaction = transactionItem

            // beneficiaryIconUtil and tokenProvider resolve on the fragment through the
            // surrounding with block.
            val imgPath = beneficiaryIconUtil.toBeneficiaryImagePath(transactionItem.imagePathItem)
            binding.imgProfile.setBeneficiaryImagePath(imgPath, tokenProvider.getAccessToken(), transactionItem.user)
            // action is matched to a MoneyRequestSourceType constant by exact name; with no
            // match, the source type is left null.
            binding.sourceType = MoneyRequestSourceType.values().firstOrNull { it.name == transactionItem.action }
        }
        binding.root.click(PendingRequestClick(fragment,item))
        return binding.root
    }
}
