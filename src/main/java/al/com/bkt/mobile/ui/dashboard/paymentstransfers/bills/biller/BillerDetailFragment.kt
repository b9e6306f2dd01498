/*
 * Shows one biller's details with its customer list, and opens the cancel screen for that same
 * biller. In bindViewModel, the biller from the navigation arguments goes to the view model, which
 * fills its customer LiveData. The fragment observes that LiveData and hands each emitted list to
 * the injected adapter, which feeds the RecyclerView.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBillerDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillerDetailFragment : BaseFragment<BillerDetailViewModel, FragmentBillerDetailBinding>() {
    private val navArgs by navArgs<BillerDetailFragmentArgs>()
    private val customerAdapter by inject<BillerCustomerAdapter>()
    override fun getLayoutId(): Int = R.layout.fragment_biller_detail
    override fun getViewModel(): Lazy<BillerDetailViewModel> = viewModel()
    override fun bindViewModel(model: BillerDetailViewModel, dataBinding: FragmentBillerDetailBinding) {
        model.setBiller(navArgs.selectedBiller)
        dataBinding.vm = model
        dataBinding.rvCustomers.adapter = customerAdapter
        dataBinding.btnCancel.click {
            // The same selectedBiller from this screen's arguments is forwarded, so the cancel
            // screen can load it into its own view model.
            findNavController().navigate(BillerDetailFragmentDirections.actionToBillerCancelFragment(navArgs.selectedBiller))
        }
        observeCustomers(model)
    }

    private fun observeCustomers(model: BillerDetailViewModel) {
        observe(model.customersLiveData) { customerAdapter.setItems(it) }
    }

}
