/*
 * Retry click that reloads frequent beneficiaries, then clears the search bar and resets the
 * search when the beneficiaries error live data is flagged as an error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import com.google.android.material.textview.MaterialTextView

class RetryBeneficiariesClick(
    private val model: PaymentsTransfersViewModel,
    private val binding: FragmentPaymentsTransfersBinding,
    private val fragment: PaymentsTransfersFragment,
): Function1<MaterialTextView, Unit> {

    override fun invoke(view: MaterialTextView) {
        model.getFrequentBeneficiaries()
        // A null value counts as no error and leaves the search untouched.
        val error = model.errorBeneficiariesLiveData.value
        if (error?.isError == true){
            binding.searchBarWithButtons.clearText()
            fragment.resetSearch()
        }
    }
}
