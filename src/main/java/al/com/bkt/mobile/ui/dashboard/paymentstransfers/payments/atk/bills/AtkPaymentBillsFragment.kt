/*
 * Shows the ATK bills passed in through navigation arguments and opens the detail screen for the
 * bill whose pay button is tapped. bindViewModel seeds the view model with the argument list,
 * attaches the Koin-injected adapter and collects uiState. Each emitted state reaches renderView,
 * which submits the list and sets the click listener that navigates with the chosen item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.util.collectState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentBillsFragment : BaseFragment<AtkPaymentBillsViewModel, FragmentAtkPaymentBillsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_atk_payment_bills

    override fun getViewModel(): Lazy<AtkPaymentBillsViewModel> = viewModel()
    private val adapter: AtkPaymentBillsAdapter by inject()
    private val navArgs by navArgs<AtkPaymentBillsFragmentArgs>()

    override fun bindViewModel(model: AtkPaymentBillsViewModel, dataBinding: FragmentAtkPaymentBillsBinding) {
        with(model) {
            // This runs on every bindViewModel call, so the list is seeded again from the same
            // arguments each time.
            setBillList(navArgs.atkTaxDetailList.toList())
            dataBinding.rvAtkBills.adapter = adapter
            this@AtkPaymentBillsFragment.collectState(uiState, ::renderView)
        }
    }

    private fun navigateToDetail(item: AtkPaymentDetail) {
        findNavController().navigate(
            AtkPaymentBillsFragmentDirections
                .actionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(item)
        )
    }

    private fun renderView(uiState: AtkPaymentBillsUiState) {
        adapter.submitList(uiState.atkTaxList)
        // Set again on every state emission. The behavior stays the same because the lambda only
        // forwards to navigateToDetail.
        adapter.setItemClickListener {
            navigateToDetail(it)
        }
    }
}
