package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import androidx.paging.PagingData

class PagingDataSubmitter(
    private val fragment: PaymentsTransfersFragment,
) {

    /**
     * The spinner is stopped first because submitData suspends until a newer submission replaces
     * this one.
     */
    suspend fun submit(pagingData: PagingData<BeneficiaryCombinedItem>) {
        fragment.binding.swipeContainer.isRefreshing = false

        val beneficiariesAdapter = fragment.getPaginatedBeneficiaryAdapter()
        beneficiariesAdapter.submitData(pagingData)
    }
}
