/*
 * Shows My Market in a WebView and drives a view model that it shares with the host activity. The
 * page callbacks set the view model's loading and error flags and report logout pages. Observers
 * post the SSO login request into the WebView and close the activity once the user is logged out.
 * Back presses step through the WebView history before closing.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBinding
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentMyMarketFragment :
    NavigationFragment<InvestmentMyMarketViewModel, FragmentInvestmentMyMarketBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_investment_my_market

    override fun getViewModel(): Lazy<InvestmentMyMarketViewModel> = sharedViewModel<InvestmentMyMarketViewModel>()

    override fun bindViewModel(
        model: InvestmentMyMarketViewModel,
        dataBinding: FragmentInvestmentMyMarketBinding
    ) {
        dataBinding.vm = model

        // JavaScript, DOM storage and pinch zoom are enabled without on-screen zoom buttons, and
        // form data is not saved.
        with(dataBinding.webViewMyMarket.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            saveFormData = false
            loadsImagesAutomatically = true
            // Cached pages are used only while still valid; otherwise they are loaded from the
            // network.
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        dataBinding.webViewMyMarket.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                if (url.containsIgnoreCase("logout.sso.ashx")) {
                    model.setLoggedOut()
                }
                // The loading flag is cleared only when the view reports full progress, so a
                // finish callback at lower progress keeps the loading state shown.
                if (view != null && view.progress == 100) {
                    model.loadingState.set(false)
                }

                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (url.containsIgnoreCase("landingFromTrader.html")) {
                    model.setLoggedOut()
                }
                model.loadingState.set(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handling cancels the load, and the error flag then switches the
                // screen to its error state.
                super.onReceivedSslError(view, handler, error)
                model.errorState.set(true)
            }
        }

        // Loading is shown from the start, before any page has been posted.
        model.loadingState.set(true)

        // The connection-failure animation is placed at its first frame so that the error
        // illustration is ready.
        dataBinding.illustrationView.setAnimationProgress(
            0f,
            Animation.CONNECTION_FAIL.asset
        )

        handleBackPressed(viewLifecycleOwner) {
            // Back first steps through the WebView history; the activity finishes only when no
            // history is left.
            if (dataBinding.webViewMyMarket.canGoBack()) {
                dataBinding.webViewMyMarket.goBack()
            } else {
                activity?.finish()
            }
        }

        bindObservers(model, dataBinding)
    }

    private fun bindObservers(
        model: InvestmentMyMarketViewModel,
        dataBinding: FragmentInvestmentMyMarketBinding
    ) {
        observe(model.ssoLoginLiveData) {
            // Each SSO login emission posts its post data as bytes to its URL, then clears the
            // error flag and shows loading while the new page loads.
            dataBinding.webViewMyMarket.postUrl(it.url, it.postData.toByteArray())
            model.errorState.set(false)
            model.loadingState.set(true)
        }

        observe(model.loggedOutLiveData) {
            activity?.finish()
        }
    }
}
