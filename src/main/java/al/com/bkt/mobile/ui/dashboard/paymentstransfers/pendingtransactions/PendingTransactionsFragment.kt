/*
 * Shows the pending money requests held in the activity-scoped view model as a RecyclerView built
 * in code, with no layout file. When the view is created, the fragment reads model.transactions
 * once and hands that list to the inner adapter. The adapter binds each TransactionItem into an
 * ItemPendingPaymentBinding row, and a tap goes through the injected Navigator. The host activity
 * must fill transactions before this view is created. The adapter keeps the list it was given, and
 * nothing notifies it, so a list assigned to the view model later is not shown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions

import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType
import al.com.bkt.mobile.databinding.ItemPendingPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The list of [PendingTransactionsActivity]: one row per pending money request (who, request or split bill,
 * amount); a tap opens the request in payments and transfers mode.
 */
class PendingTransactionsFragment : Fragment() {

    /**
     * This is the host activity's instance, so it is the same object the activity filled with the
     * requests.
     */
    private val model: PendingTransactionsViewModel by activityViewModel()
    private val navigator: Navigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Only horizontal padding is applied. With clipToPadding off, rows are still drawn in
            // the padded area while scrolling.
            val padding = resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
            // The list reference is taken here, once per view creation.
            adapter = TransactionsAdapter(model.transactions)
        }

    private inner class TransactionsAdapter(private val items: List<TransactionItem>) :
        RecyclerView.Adapter<TransactionsAdapter.Holder>() {

        inner class Holder(val binding: ItemPendingPaymentBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemPendingPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The row fields, the source type, the picture and the click are all set again on each
         * bind, so a recycled holder never keeps the previous request.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.transaction = item
            // Matches item.action against the enum constant names exactly, case included. An
            // action with no matching constant, or a null one, leaves sourceType null.
            holder.binding.sourceType = MoneyRequestSourceType.values().firstOrNull { it.name == item.action }
            holder.binding.imgProfile.setUser(item.user)
            holder.binding.root.click {
                // The lambda captures this bind's item, so the request opened is the one shown at
                // the moment of binding.
                navigator.navigateToPendingMoneyRequest(requireContext(), item, PendingRequestFlowMode.PAYMENTS_AND_TRANSFERS)
            }
            // Applies the data binding now rather than on the next frame, so the row is measured
            // with its new values.
            holder.binding.executePendingBindings()
        }
    }
}
