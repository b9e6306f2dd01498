/*
 * Shows the FAQ list on the overdraft application landing screen. Its data, error state and
 * loading indicator come from a view model shared with the hosting activity. On bind, it attaches
 * the injected adapter and makes the retry button fetch again. It then subscribes to the three
 * streams and requests the data once.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.faq

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OverdraftApplicationFAQFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationFaqBinding>() {

    private val faqAdapter: FAQAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_faq

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<OverdraftApplicationLandingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationFaqBinding
    ) {
        dataBinding.rvFaq.adapter = faqAdapter

        dataBinding.layoutErrorFaq.tvTryAgain.click {
            model.getFAQData()
        }

        observeData()

        // Runs only after observeData, so the first fetch happens with every observer in place;
        // retry calls this same method.
        model.getFAQData()
    }

    private fun observeData() {
        val model = vModel()
        // Reads the binding once so all three observers update the same binding instance.
        val currentBinding = binding
        observe(model.faqData) { faqAdapter.setItems(it) }
        observe(model.errorFAQData) { currentBinding.layoutErrorFaq.setErrorViewState(it) }
        // A null or false value hides the progress view, and only true shows it.
        observe(model.progressFAQData) { currentBinding.progressFaq.isVisible = it == true }
    }
}
