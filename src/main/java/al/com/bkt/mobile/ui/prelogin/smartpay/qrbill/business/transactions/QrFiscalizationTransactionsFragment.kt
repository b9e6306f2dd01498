/*
 * Lists fiscalization transactions that the view model loads and filters, rendering its
 * transaction list live data through an injected adapter. Binding first registers the observer,
 * the search bar and the error retry, and only then triggers the first load, so its result already
 * has an observer.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrFiscalizationTransactionsFragment :
    BaseFragment<QrFiscalizationTransactionsViewModel, FragmentQrFiscalizationTransactionsBinding>() {

    override fun getViewModel(): Lazy<QrFiscalizationTransactionsViewModel> = viewModel()

    private val transactionAdapter by inject<TransactionAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_qr_fiscalization_transactions

    /**
     * The initial load and the error retry both go through this one view model call.
     */
    private fun loadTransactions() {
        vModel().getTransactions()
    }

    override fun bindViewModel(
        model: QrFiscalizationTransactionsViewModel,
        dataBinding: FragmentQrFiscalizationTransactionsBinding
    ) {
        with(dataBinding) {
            // Lets data-binding expressions on vm follow live data with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            vm = model
            observe(this@QrFiscalizationTransactionsFragment, model.transactionListLiveData) {
               transactionAdapter.setItems(it)
            }
            rvTransactions.adapter = transactionAdapter
            // Searches only after typing pauses, handing the entered text to the view model.
            searchBar.setSearchListenerUserStoppedWriting {
                model.searchTransactions(it)
            }
            // Retry loading from the error layout's action
            layoutErrorTransactions.getTextViewErrorAction()?.click {
                loadTransactions()
            }
            loadTransactions()
        }
    }
}
