/*
 * Shows the list of biller institutions the user can register with and handles picking one.
 * bindViewModel asks the view model for service categories of the institution type taken from the
 * navigation arguments. It connects the search bar to the view model's search and the adapter's
 * item clicks to navigation. Two view-model streams, the search results and the institution list,
 * both replace the adapter's items, so the list shows whichever stream emitted last.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerSelectionFragment :
    NavigationFragment<RegisterBillerSelectionViewModel, FragmentRegisterBillerSelectionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_biller_selection
    }

    override fun getViewModel(): Lazy<RegisterBillerSelectionViewModel> = viewModel()

    /**
     * Read lazily from the fragment's arguments through
     * RegisterBillerSelectionFragmentArgs.fromBundle, so a missing or null institutionType throws
     * IllegalArgumentException on first access.
     */
    private val navArgs by navArgs<RegisterBillerSelectionFragmentArgs>()
    private val billersAdapter: BillersSelectionAdapter by inject()

    override fun bindViewModel(
        model: RegisterBillerSelectionViewModel,
        dataBinding: FragmentRegisterBillerSelectionBinding
    ) {
        // The same institutionType is passed on again in navigateToBillerInfo, so this load and
        // the next screen use the same type.
        model.getServiceCategories(navArgs.institutionType)
        billersAdapter.setItemListener { item, _ ->
            navigateToBillerInfo(item)
        }
        dataBinding.vm = model
        dataBinding.searchBar.setSearchListener(this::searchBillers)
        dataBinding.rvBillers.adapter = billersAdapter

        observeViewModel(model)
    }

    private fun observeViewModel(model: RegisterBillerSelectionViewModel) {
        // Both observers call setItems, which replaces the list. A later institution emission can
        // therefore overwrite search results, and a later search can overwrite the full list.
        observe(model.searchBillersLiveData, billersAdapter::setItems)
        observe(model.billInstitutionLiveData, billersAdapter::setItems)
    }

    private fun navigateToBillerInfo(item: BillerInstitution) {
        // Forwards the tapped institution and this screen's institutionType under the argument
        // keys that RegisterBillerSelectionFragmentDirections writes.
        findNavController().navigate(
            RegisterBillerSelectionFragmentDirections.actionSelectionToBillerInfo(
                BillerItem("", "", "", "", "", 0, false, ""), item, navArgs.institutionType
            )
        )
    }

    private fun searchBillers(key: String) {
        vModel().searchBillers(key)
    }
}
