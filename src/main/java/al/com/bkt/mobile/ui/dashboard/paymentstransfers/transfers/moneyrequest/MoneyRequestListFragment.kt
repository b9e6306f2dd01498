/*
 * Shows the user's money requests in a searchable list backed by
 * MoneyRequestBeneficiaryListViewModel. Binding starts a load, attaches the injected adapter,
 * forwards search text to the view model and subscribes to its results and errors. The adapter is
 * filled from moneyRequestsLiveData and the error layout from errorGetMoneyRequestLiveData. A tap
 * converts the MoneyRequestItem to a TransactionItem and opens the pending request screen in the
 * money-request-menu flow mode.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestListFragment :
    NavigationFragment<MoneyRequestBeneficiaryListViewModel, FragmentMoneyRequestListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_money_request_list

    override fun getViewModel(): Lazy<MoneyRequestBeneficiaryListViewModel> =
        viewModel()

    override fun bindViewModel(
        model: MoneyRequestBeneficiaryListViewModel,
        dataBinding: FragmentMoneyRequestListBinding
    ) {
        model.getMoneyRequests(true)
        dataBinding.rvRequests.adapter = adapter
        // The second listener argument is ignored; only the tapped item is passed on, through
        // MoneyRequestItem.mapToTransactionItem.
        adapter.itemClickListener = { item, _ ->
            navigator.navigateToPendingMoneyRequest(
                requireContext(),
                item.mapToTransactionItem(),
                PendingRequestFlowMode.MONEY_REQUEST_MENU
            )
        }
        dataBinding.layoutErrorRvRequests.tvTryAgain.setOnClickListener {
            onTryAgainClicked(model, it)
        }
        dataBinding.searchBarForRequests.setSearchListener {
            model.searchRequests(it)
        }
        observeViewModel(model, dataBinding)
    }

    private fun onTryAgainClicked(model: MoneyRequestBeneficiaryListViewModel, view: View) {
        // Retry repeats the same call made when the view is bound.
        model.getMoneyRequests(true)
    }

    /**
     * Koin resolves this lazily on first access, which happens in bindViewModel, so declaring it
     * after that method has no effect.
     */
    private val adapter: MoneyRequestAdapter by inject()

    private fun observeViewModel(
        model: MoneyRequestBeneficiaryListViewModel,
        dataBinding: FragmentMoneyRequestListBinding
    ) {
        with(model) {
            observe(this@MoneyRequestListFragment, moneyRequestsLiveData) { items ->
                adapter.setItems(items!!, true)
            }
            observe(this@MoneyRequestListFragment, errorGetMoneyRequestLiveData) { item ->
                dataBinding.rvRequestsErrorViewState = item
            }
        }
    }
}
