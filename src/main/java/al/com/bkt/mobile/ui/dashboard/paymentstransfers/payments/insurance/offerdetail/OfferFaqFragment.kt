/*
 * Shows the FAQ list for an insurance quote, using the InsuranceOfferDetailViewModel instance
 * obtained through Koin's sharedViewModel. bindViewModel passes the model's loading state to the
 * binding, attaches the Koin-injected FAQAdapter and sets a retry action on the error layout.
 * observeFaq then subscribes to two LiveData streams: FAQ lists are passed to the adapter, and
 * error states are bound to the layout.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OfferFaqFragment :
    NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferFaqBinding>() {

    private val faqAdapter: FAQAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_offer_faq

    override fun getViewModel(): Lazy<InsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentOfferFaqBinding
    ) {
        with(dataBinding) {
            //Loading
            faqLoadingState = model.faqLoadingState
            //Rv
            rvFaq.adapter = faqAdapter
            //Error layout
            layoutErrorFaq.getTextViewErrorAction()?.click {
                model.getQuoteFaqs()
            }
        }

        observeFaq(model, dataBinding)

    }

    private fun observeFaq(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentOfferFaqBinding
    ) {
        with(model) {
            observe(quoteFaqsLiveData) { faqs ->
                faqAdapter.setItems(faqs)
            }

            observe(errorQuoteFaqsLiveData) { errorViewState ->
                dataBinding.faqErrorViewState = errorViewState
            }
        }
    }
}
