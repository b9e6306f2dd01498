/*
 * Shows the coverage of the selected pension offer. It reads that coverage from the detail view
 * model, which Koin's sharedViewModel scopes to the host activity, so sibling fragments share one
 * instance.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.coverage

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PensionOfferCoverageFragment : BaseFragment<PensionOfferDetailViewModel, FragmentOfferCoverageBinding>() {

    override fun getLayoutId() = R.layout.fragment_offer_coverage

    override fun getViewModel(): Lazy<PensionOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferCoverageBinding) {
        // The coverage is read once, when bindViewModel runs, and is not observed, so it reflects
        // pensionOffer only as it stands at that moment.
        dataBinding.coverage = model.paymentDomain.pensionOffer.coverage
    }
}
