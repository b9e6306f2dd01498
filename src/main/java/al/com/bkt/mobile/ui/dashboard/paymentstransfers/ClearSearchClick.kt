/*
 * Click handler that clears the search bar text, resets the fragment's search, and reloads
 * frequent beneficiaries only when their last load is flagged as an error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import com.google.android.material.textview.MaterialTextView

class ClearSearchClick(
    private val binding: FragmentPaymentsTransfersBinding,
    private val fragment: PaymentsTransfersFragment,
    private val model: PaymentsTransfersViewModel,
): Function1<MaterialTextView, Unit> {

    override fun invoke(view: MaterialTextView) {
        binding.searchBarWithButtons.clearText()
        fragment.resetSearch()
        // A null error value counts as no error, so nothing is reloaded.
        if (model.errorFrequentBeneficiariesLiveData.value?.isError == true) {
            model.getFrequentBeneficiaries()
        }
    }
}
