/*
 * Shows the customer's claims in a list, with search, a retry action, and navigation to a claim's
 * details or to a new-claim screen. bindViewModel starts the first fetch, attaches the adapter,
 * and wires the listeners. It then observes the view model: claim lists go to the adapter and
 * error state goes to the binding.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimFragment :
    NavigationFragment<CustomerClaimsViewModel, FragmentCustomerClaimsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_customer_claims
    override fun getViewModel(): Lazy<CustomerClaimsViewModel> {
        return viewModel()
    }

    /**
     * Injected by Koin; the same adapter instance receives every submitted list and owns the
     * item-click callback set below.
     */
    private val claimsAdapter: CustomerClaimsAdapter by inject()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: FragmentCustomerClaimsBinding) {
        dataBinding.setLoadingState(model.loadingState)
        // The fetch starts on every bind, before the observers below are registered.
        model.getCustomerClaims()
        dataBinding.rvCustomerClaims.adapter = claimsAdapter
        dataBinding.btnNewRequest.setOnClickListener { onNewRequestClicked(it) }
        // A tapped item is converted with mapToClaim before it is passed to the details
        // navigation.
        claimsAdapter.setItemClickedListener {
            navigator.navigateToCustomerClaimsDetails(requireContext(), mapToClaim(it))
        }

        // Retry from the error layout repeats the same request as the initial load.
        dataBinding.layoutErrorCustomerClaims.tvTryAgain.click {
            model.getCustomerClaims()
        }
        dataBinding.searchBar.setSearchListener {
            model.searchClaims(it)
        }
        observeViewModel(model, dataBinding)
    }

    private fun onNewRequestClicked(view: View) {
        navigator.navigateToCreateCustomerClaim(requireContext())
    }

    private fun observeViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentCustomerClaimsBinding
    ) = model.run {
        // Each emission replaces the adapter's contents through submitList.
        observe(customerClaims) { claims ->
            claimsAdapter.submitList(claims)
        }
        observe(errorCustomerClaims) {
            dataBinding.setCustomerClaimsErrorViewState(it)
        }
    }
}
