/*
 * Shows a screen of recent orders with buttons for reading more and receiving money. bindViewModel
 * wires the clicks first. It then makes taps on the adapter's rows open the order detail screen,
 * attaches the adapter to the list, and starts observing. The observers feed the order list into
 * the adapter, error states into the error layout, and the order count into the visibility of the
 * empty text, the list and the "Read more" button. The adapter comes from Koin.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaMoneyTransferFragment :
    NavigationFragment<RiaMoneyTransferViewModel, FragmentRiaMoneyTransferBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ria_money_transfer

    override fun getViewModel() = viewModel<RiaMoneyTransferViewModel>()

    override fun bindViewModel(
        model: RiaMoneyTransferViewModel,
        dataBinding: FragmentRiaMoneyTransferBinding
    ) {
        with(dataBinding) {
            // Retry reloads the orders through the view model.
            layoutErrorRecentTransactions.ivTryAgain.click { model.getOrderList() }
            btnReadMore.click { onReadMoreClick() }
            btnReceive.click { onReceiveClick() }
        }

        adapter.apply {
            // The tapped Order is converted with getOrderDomain and passed as the detail screen's
            // navigation argument.
            itemClickListener = {
                findNavController().navigate(RiaMoneyTransferFragmentDirections.actionToRiaOrderDetailFragment(model.getOrderDomain(it)))
            }
        }

        // Attached after the listener is set, so the first rows already navigate on tap.
        dataBinding.rvRecentTransactions.adapter = adapter

        observeViewModel(model, dataBinding)

    }

    private fun observeViewModel(
        model: RiaMoneyTransferViewModel,
        dataBinding: FragmentRiaMoneyTransferBinding
    ) {
        // Each new list is diffed against the previous one by the adapter's comparator.
        observe(this, model.ordersLiveData) {
            adapter.submitList(it)
        }

        observe(this, model.ordersErrorLiveData) {
            dataBinding.layoutErrorRecentTransactions.setErrorViewState(it)
        }

        // With count 0, only the empty text shows. With count 3, the list shows and "Read more"
        // stays hidden. With count 6, the list and "Read more" both show.
        observe(this, model.ordersSize) {
            dataBinding.tvNoRecentTransactions.visibility =
                if (it == 0) View.VISIBLE else View.GONE
            dataBinding.rvRecentTransactions.visibility =
                if (it > 0) View.VISIBLE else View.GONE
            // "Read more" only when there are more than five orders
            dataBinding.btnReadMore.visibility =
                if (it > 5) View.VISIBLE else View.GONE
        }
    }

    private fun onReadMoreClick() {
        findNavController().navigate(RiaMoneyTransferFragmentDirections.actionToRiaMoneyTransferRecentTransactionsFragment())
    }

    private fun onReceiveClick() {
        findNavController().navigate(RiaMoneyTransferFragmentDirections.actionToRiaReceiveMoneyFragment())
    }

    /**
     * Koin resolves this lazily, on first access inside bindViewModel.
     */
    private val adapter: RiaMoneyTransferAdapter by inject()
}
