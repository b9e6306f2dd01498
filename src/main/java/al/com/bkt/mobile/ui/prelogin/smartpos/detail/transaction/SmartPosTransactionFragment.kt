/*
 * Shows the transactions of one smart POS client, named by a navigation argument, inside the
 * shared base transactions screen with its account-statement and filter search actions turned off.
 * bindViewModel gives the identifier to the view model and routes search-bar input to
 * searchTransaction. It also shows or hides the empty-state message as the incoming-transactions
 * flag changes.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R.string as Loc
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosTransactionFragment: BaseTransactionsFragment<SmartPosTransactionViewModel, FragmentSmartPosTransactionsBinding>() {

    private val args: SmartPosTransactionFragmentArgs by navArgs()

    /**
     * These flags are set at construction, before the base fragment builds its search bar from
     * them.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_pos_transactions
    }

    /**
     * Points the base fragment at the transactions layout included in this screen's binding.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    override fun getViewModel(): Lazy<SmartPosTransactionViewModel> {
        return viewModel<SmartPosTransactionViewModel>()
    }
    override fun bindViewModel(model: SmartPosTransactionViewModel, dataBinding: FragmentSmartPosTransactionsBinding) {
        super.bindViewModel(model, dataBinding)

        // Set before the search listener is attached, so every search runs against this client;
        // the setter also loads the client's transactions.
        model.setClientIdentifier(args.identifier)

        // A search runs only once the user stops typing, not on each keystroke.
        dataBinding.transactionsView.searchBar.setSearchListenerUserStoppedWriting {
            model.searchTransaction(it)
        }

        observe(model.incomingTransactionAreEmpty) { isEmpty ->
            // Show the empty-state message only when there are no incoming transactions
            (dataBinding.transactionsView.tvNoTransaction).apply {
                visibility = if (isEmpty) View.VISIBLE else View.GONE
                // The text is set again on each emission, both when the message is shown and when
                // it is hidden.
                text = this@SmartPosTransactionFragment.localizedText(Loc.smartpos_no_transaction)
            }
        }
    }
}
