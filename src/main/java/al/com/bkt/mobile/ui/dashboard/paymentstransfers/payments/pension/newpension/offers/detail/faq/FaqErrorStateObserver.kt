/*
 * Pushes each FAQ error state into the FAQ layout binding, and is written as a plain function so
 * it can be handed straight to observe for the error LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.faq

import al.com.bkt.mobile.databinding.FragmentOfferFaqBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

internal class FaqErrorStateObserver(
    private val binding: FragmentOfferFaqBinding,
) : (ErrorViewState) -> Unit {

    override fun invoke(errorViewState: ErrorViewState) {
        binding.faqErrorViewState = errorViewState
    }
}
