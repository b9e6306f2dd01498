/*
 * Shows a new list of dashboard beneficiary items by ending the pull-to-refresh spinner and then
 * handing the list to the fragment's beneficiary list adapter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding

internal class TransfersListObserver(
    private val binding: FragmentPaymentsTransfersBinding,
    private val fragment: PaymentsTransfersFragment
) : (List<BeneficiaryListDashboardItem>) -> Unit {

    override fun invoke(transfers: List<BeneficiaryListDashboardItem>) {
        // Refreshing is cleared on every delivery, an empty list included.
        binding.swipeContainer.isRefreshing = false
        fragment.beneficiaryListAdapter.submitList(transfers)
    }
}
