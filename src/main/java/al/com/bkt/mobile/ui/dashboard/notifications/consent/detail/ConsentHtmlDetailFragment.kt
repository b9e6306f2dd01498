/*
 * Renders a consent's detail as HTML in a WebView and shares the detail view model with the
 * hosting activity. bindViewModel sets the loading state, turns on JavaScript, attaches retry and
 * starts the observers. Each content response with non-null content is loaded into the WebView.
 * Error states go to the binding.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentConsentHtmlDataBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConsentHtmlDetailFragment : BaseFragment<ConsentDetailViewModel, FragmentConsentHtmlDataBinding>(){


    override fun getLayoutId(): Int = R.layout.fragment_consent_html_data
    override fun getViewModel(): Lazy<ConsentDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentHtmlDataBinding) {
        dataBinding.loadingState = model.loadingState
        // Set before the observers attach, so the first loaded document already runs with this
        // setting.
        dataBinding.webView.settings.javaScriptEnabled = true
        // Present only if the error layout exposes an action view; the new result arrives through
        // contentLiveData below.
        dataBinding.layoutErrorConsentDetail.getTextViewErrorAction()?.click() {
            model.getConsentDetail()
        }
        observeViewModel(dataBinding, model)
    }


    private fun observeViewModel(dataBinding: FragmentConsentHtmlDataBinding, model: ConsentDetailViewModel){
        // A null response or null content leaves the WebView showing the previously loaded page.
        // The "base64" encoding argument requires content to be base64 text.
        observe(model.contentLiveData){ response ->
            response?.let {
                // The consent HTML arrives base64-encoded
                it.content?.let { content->
                    dataBinding.webView.loadData(
                        content,
                        "text/html; charset=utf-8", "base64"
                    )
                }
            }
        }
        observe(model.consentErrorLiveData) {
            dataBinding.errorViewState = it
        }
    }



}
