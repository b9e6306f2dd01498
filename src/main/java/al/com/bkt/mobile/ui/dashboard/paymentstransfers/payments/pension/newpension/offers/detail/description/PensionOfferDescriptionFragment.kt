/*
 * Shows the long description of the chosen pension offer, taken from the activity-scoped
 * PensionOfferDetailViewModel that the coverage and FAQ fragments also use.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.description

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PensionOfferDescriptionFragment :
    BaseFragment<PensionOfferDetailViewModel, FragmentOfferDescriptionBinding>() {

    override fun getLayoutId() = R.layout.fragment_offer_description

    override fun getViewModel(): Lazy<PensionOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferDescriptionBinding) {
        // The description is copied into the binding a single time per bind, so a later change to
        // paymentDomain does not refresh this view unless bindViewModel runs again.
        dataBinding.description = model.paymentDomain.pensionOffer.offerLongDescription
    }
}
