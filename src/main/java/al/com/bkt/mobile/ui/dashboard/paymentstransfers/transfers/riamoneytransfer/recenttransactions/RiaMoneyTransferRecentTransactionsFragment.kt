/*
 * Hosts the recent Ria transactions screen: bindViewModel attaches the Koin-provided adapter to
 * the RecyclerView, wires the retry button and row taps to the view model, then starts observing.
 * Each emitted order list is submitted to the adapter, and each error value sets the error
 * layout's state. A tapped order is converted by the view model and passed as the argument to the
 * order detail destination.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaMoneyTransferRecentTransactionsFragment :
    NavigationFragment<RiaMoneyTransferRecentTransactionsViewModel, FragmentRiaRecentTransactionsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ria_recent_transactions

    override fun getViewModel(): Lazy<RiaMoneyTransferRecentTransactionsViewModel> = viewModel()

    /**
     * Resolved lazily from Koin with synchronized initialization, so every access through value
     * returns the same instance.
     */
    private val adapter =
        inject<RiaMoneyTransferRecentTransactionsAdapter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun bindViewModel(model: RiaMoneyTransferRecentTransactionsViewModel, dataBinding: FragmentRiaRecentTransactionsBinding) {
        // Retry only asks the view model to reload; the result arrives through the LiveData
        // observed below.
        dataBinding.layoutErrorRecentTransactions.ivTryAgain.click { model.getOrderList() }

        adapter.value.apply {
            itemClickListener = {
                findNavController().navigate(
                    RiaMoneyTransferRecentTransactionsFragmentDirections.actionToRiaOrderDetailFragment(
                        model.getOrderDomain(it)
                    )
                )
            }
        }
        dataBinding.rvRecentTransactions.adapter = adapter.value

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(viewModel: RiaMoneyTransferRecentTransactionsViewModel, dataBinding: FragmentRiaRecentTransactionsBinding) {
        observe(viewModel.getOrdersLiveData()) {
            adapter.value.submitList(it)
        }

        observe(viewModel.getOrdersErrorLiveData()) {
            dataBinding.layoutErrorRecentTransactions.setErrorViewState(it)
        }
    }

}
