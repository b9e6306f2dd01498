/*
 * Stops the swipe-refresh spinner, then hands a stream of beneficiary pages to the fragment's
 * paginated adapter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import androidx.paging.PagingData

class PagingDataSubmitter(
    private val fragment: PaymentsTransfersFragment,
) {

    suspend fun submit(pagingData: PagingData<Beneficiary>) {
        fragment.binding.swipeContainer.isRefreshing = false

        val beneficiariesAdapter = fragment.paginatedBeneficiaryAdapter
        // submitData suspends while this stream is in use, so the spinner must be reset before
        // this call.
        beneficiariesAdapter.submitData(pagingData)
    }
}
