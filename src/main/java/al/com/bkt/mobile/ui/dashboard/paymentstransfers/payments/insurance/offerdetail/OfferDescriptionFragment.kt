/*
 * Shows the long description of the quote held in InsuranceOfferDetailViewModel, which is obtained
 * through Koin's sharedViewModel so that a quote selected on another screen of the same activity
 * is visible here.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBinding
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OfferDescriptionFragment:
    NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferDescriptionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_offer_description

    override fun getViewModel(): Lazy<InsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentOfferDescriptionBinding
    ) {
        // Get description from quote
        model.selectedQuote?.longDescription.also {
            // When either selectedQuote or its longDescription is null, the binding gets an empty
            // string, never null.
            dataBinding.description = it ?: ""
        }
    }
}
