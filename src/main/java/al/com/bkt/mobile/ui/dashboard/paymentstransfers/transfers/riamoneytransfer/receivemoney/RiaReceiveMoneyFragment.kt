/*
 * A screen where the user enters an amount and a PIN to search for a Ria order, with a list of
 * recent orders below. bindViewModel gives the layout the view model, sets up the injected
 * adapter, forwards input changes and the check button to the view model, and then starts the
 * observers. Tapping a recent order opens its detail screen. A value emitted on transferDetail
 * opens the transfer details screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaReceiveMoneyFragment : NavigationFragment<RiaReceiveMoneyViewModel, FragmentRiaReceiveMoneyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ria_receive_money

    override fun getViewModel(): Lazy<RiaReceiveMoneyViewModel> = viewModel<RiaReceiveMoneyViewModel>()

    /**
     * Koin supplies the adapter; this fragment does not construct it.
     */
    private val adapter: RiaReceiveMoneyAdapter by inject()

    override fun bindViewModel(
        model: RiaReceiveMoneyViewModel,
        dataBinding: FragmentRiaReceiveMoneyBinding,
    ) {
        dataBinding.vm = model
        // Each tapped order goes through model.getOrderDomain before it is passed as the
        // navigation argument to the order detail screen.
        adapter.itemClickListener = { order ->
            findNavController().navigate(
                RiaReceiveMoneyFragmentDirections.actionToRiaOrderDetailFragment(
                    model.getOrderDomain(order)
                )
            )
        }
        dataBinding.rvRecentTransactions.setAdapter(adapter)

        // The amount is converted to Double. The listener's second argument is ignored.
        dataBinding.edtAmount.setAmountChangeListener { amount, _ -> model.onAmountChanged(amount.toDouble()) }
        dataBinding.etPin.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPinChanged(input)
            }
        })

        dataBinding.btnCheck.click { model.searchOrder() }

        bindObservers(model, dataBinding)
    }

    private fun bindObservers(
        model: RiaReceiveMoneyViewModel,
        dataBinding: FragmentRiaReceiveMoneyBinding,
    ) {
        observe(this, model.ordersLiveData) {
            adapter.submitList(it)
            // An empty list hides the RecyclerView and shows the no-recent-transactions text
            // instead.
            dataBinding.rvRecentTransactions.isVisible = it.isNotEmpty()
            dataBinding.tvNoRecentTransactions.isVisible =
                it.isEmpty()
        }

        observe(this, model.ordersErrorLiveData) {
            dataBinding.layoutErrorRecentTransactions.setErrorViewState(it)
        }

        // Navigation runs for every value that transferDetail delivers to this observer.
        observe(this, model.transferDetail) { order ->
            findNavController().navigate(RiaReceiveMoneyFragmentDirections.actionToRiaTransferDetailsFragment(order))
        }
    }
}
