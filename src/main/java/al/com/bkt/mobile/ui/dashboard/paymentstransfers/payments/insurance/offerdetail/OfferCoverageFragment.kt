/*
 * Shows the coverage text of the quote chosen in InsuranceOfferDetailViewModel, which is shared
 * across fragments of the host activity through sharedViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OfferCoverageFragment :
    NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferCoverageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_offer_coverage
    override fun getViewModel(): Lazy<InsuranceOfferDetailViewModel> =
        sharedViewModel<InsuranceOfferDetailViewModel>()

    override fun bindViewModel(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentOfferCoverageBinding
    ) {
        // Read once at bind time: no quote or a null coverage gives an empty string, and a later
        // change of quote is not shown until it is bound again.
        dataBinding.coverage = model.selectedQuote?.coverage ?: ""
    }
}
