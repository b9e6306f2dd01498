/*
 * Shows the FAQ tab of a pension offer. On bind it asks the shared view model to fetch FAQs for
 * the offer's company and offer id, fills a Koin-provided FAQAdapter with the results, and sends
 * errors through FaqErrorStateObserver. The action text in the error layout repeats the same
 * request.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.faq

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PensionOfferFaqFragment : BaseFragment<PensionOfferDetailViewModel, FragmentOfferFaqBinding>() {

    /**
     * The adapter is fetched from Koin on first access and then kept, so every observe callback
     * fills the same instance.
     */
    private val faqAdapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FAQAdapter>() }

    private val faqAdapter by faqAdapterLazy

    private fun loadFaq(companyId: String, planId: String) {
        vModel().getFaq(companyId, planId)
    }

    override fun getLayoutId() = R.layout.fragment_offer_faq

    override fun getViewModel(): Lazy<PensionOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferFaqBinding) {
        dataBinding.faqLoadingState = model.loadingState

        // The offerId goes in as the planId argument of getFaq, and a fresh request starts on
        // every bind, before the observers below are registered.
        loadFaq(model.paymentDomain.pensionOffer.companyId, model.paymentDomain.pensionOffer.offerId)

        dataBinding.rvFaq.adapter = faqAdapter

        // Because of the safe call, no retry handler is attached when textViewErrorAction is null.
        dataBinding.layoutErrorFaq.textViewErrorAction?.click {
            loadFaq(model.paymentDomain.pensionOffer.companyId, model.paymentDomain.pensionOffer.offerId)
        }

        observe(model.faqLiveData) {
            faqAdapter.setItems(it)
        }

        observe(model.faqErrorLiveData, FaqErrorStateObserver(dataBinding))
    }
}
