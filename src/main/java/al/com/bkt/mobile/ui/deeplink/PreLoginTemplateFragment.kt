/*
 * Shows a communication fetched by id in a WebView and sets up its approve and "not now" buttons
 * according to the communication type. The fragment shares DeepLinkHandlerViewModel with its
 * activity. On bind it requests the pre-login template, or makes a handshake first if none was
 * made, and then reacts to the view model's LiveData. preloginResponse drives the buttons,
 * postLoginResponse either opens an in-app deep link or moves to PostLoginTemplateFragment, and an
 * authenticated value of false starts login through loginLauncher. Errors show a message and then
 * close the activity or open the dashboard.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PreLoginTemplateFragment: BaseFragment<DeepLinkHandlerViewModel, FragmentDeeplinkingPreLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_deeplinking_pre_login

    /**
     * sharedViewModel scopes the view model to the host activity, so isHandshakeMade and the last
     * responses outlive this fragment's view.
     */
    override fun getViewModel(): Lazy<DeepLinkHandlerViewModel> = sharedViewModel()

    private val navigator: Navigator by inject()

    private val args by navArgs<PreLoginTemplateFragmentArgs>()

    /** The id of the communication to show; a link or push without one gives an empty id. */
    private val communicationId by lazy { args.communicationId.orEmpty() }

    // Continues the communication flow once the user has logged in
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, such as the user backing out of login, leaves the
            // screen unchanged.
            if (it.resultCode == Activity.RESULT_OK){
                // The type comes from the last pre-login response; if none has arrived it is null
                // and the else branch runs.
                if(vModel().preloginResponse.value?.communicationType == "FINAL"){
                    vModel().getPostLoginTemplate(communicationId)
                }
                else {
                    // Passes no response, only the id, unlike the navigation from the
                    // postLoginResponse observer.
                    findNavController().navigate(PreLoginTemplateFragmentDirections.actionToPostLoginTemplateFragment(null, communicationId))
                }

            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindViewModel(model: DeepLinkHandlerViewModel, dataBinding: FragmentDeeplinkingPreLoginBinding) {
        // The spinner stays until the first preloginResponse arrives, so with an empty id it never
        // hides.
        dataBinding.progress.visible()
        dataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.builtInZoomControls = false
        dataBinding.webView.settings.displayZoomControls = false
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.saveFormData = false
        dataBinding.webView.settings.loadsImagesAutomatically = true
        // A plain WebViewClient keeps links tapped in the template inside this WebView.
        dataBinding.webView.webViewClient = WebViewClient()

        // An empty id requests nothing, which leaves only the "not now" button working.
        if(communicationId.isNotEmpty()){
            if(model.isHandshakeMade){
                model.getPreLoginTemplate(communicationId)
            } else {
                model.makeHandshake(communicationId)
            }
        }

        // This default closes the activity; each communication type then shows or hides the
        // button.
        dataBinding.btnNotNow.click {
            this.requireActivity().finish()
        }

        observe(model.preloginResponse) { response ->
            dataBinding.progress.gone()
            // The "base64" encoding argument means response.template must already hold
            // Base64-encoded HTML.
            dataBinding.webView.loadData(response.template, "text/html; charset=utf-8", "base64")

            when(response.communicationType){
                "PRE_LOGIN" -> {
                    dataBinding.btnApprove.text = localizedText(al.com.bkt.localization.R.string.ok)
                    // With at least one action, OK opens the first action's url outside the app;
                    // with none, OK just closes the activity.
                    if(response.action.isNotEmpty()){
                        dataBinding.btnApprove.click {
                            openBrowser(response.action[0].url)
                        }
                    }
                    else {
                        dataBinding.btnApprove.click {
                            this.requireActivity().finish()
                        }
                    }
                    dataBinding.btnNotNow.gone()
                }
                "POST_LOGIN" -> {
                    dataBinding.btnApprove.text = localizedText(al.com.bkt.localization.R.string.continue_text)
                    dataBinding.btnApprove.click {
                        model.getPostLoginTemplate(communicationId)
                    }
                    dataBinding.btnNotNow.visible()
                }
                "FINAL" -> {
                    // Without actions the button keeps whatever text it had before.
                    if(response.action.isNotEmpty()){
                        dataBinding.btnApprove.localizedText(response.action[0].label)
                    }
                    dataBinding.btnApprove.click {
                        model.getPostLoginTemplate(communicationId)
                    }
                    dataBinding.btnNotNow.visible()
                }
                else -> {
                    dataBinding.btnApprove.text = localizedText(al.com.bkt.localization.R.string.ok)
                    dataBinding.btnApprove.click {
                        this.requireActivity().finish()
                    }
                    dataBinding.btnNotNow.gone()
                }
            }
        }

        // For a FINAL communication, the first action's url is treated as an in-app deep link, and
        // with no action nothing happens. Every other type opens the post-login screen with the
        // whole response.
        observe(model.postLoginResponse) { response ->
            if(model.preloginResponse.value?.communicationType == "FINAL"){
                val deeplink = response.action.firstOrNull()?.url ?: return@observe
                // Signed-in users go straight to the link. Otherwise approve is rebound from
                // re-fetching to navigating, so the user taps it once more after logging in.
                if(model.alreadyAuthenticated){
                    navigateToDeepLink(deeplink)
                }
                else {
                    dataBinding.btnApprove.click {
                        navigateToDeepLink(deeplink)
                    }
                }
            }
            else {
                findNavController().navigate(PreLoginTemplateFragmentDirections.actionToPostLoginTemplateFragment(response, null))
            }
        }

        observe(model.authenticated) {
            // Only an explicit false starts login; null or true does nothing.
            if (model.authenticated.value == false) {
                navigator.navigateToLogin(requireContext(), loginLauncher)
            }
        }

        // A pre-login failure ends the activity, while a post-login failure sends the user to the
        // dashboard.
        observe(model.preloginError) {
            information(al.com.bkt.localization.R.string.an_error_occurred)
            this.requireActivity().finish()
        }

        observe(model.deepLinkExpired) {
            // The expiry text itself is the message body, or an empty string if it is null.
            information(localizedText(al.com.bkt.localization.R.string.deep_link_expired_title), model.deepLinkExpired.value ?: "")
        }

        observe(model.postloginError) {
            information(al.com.bkt.localization.R.string.an_error_occured)
            navigator.navigateToDashboard(requireContext())
        }
    }


    private fun navigateToDeepLink(deeplink: String){
        // The uri is matched against deep links declared in the navigation graph; navigate throws
        // IllegalArgumentException when no destination matches.
        val request = NavDeepLinkRequest.Builder
            .fromUri(deeplink.toUri())
            .build()
        findNavController().navigate(request)
    }

    private fun openBrowser(url: String, intentFlags: Int? = null) {
        // Failures such as no app handling the url are caught and only printed, so the screen
        // stays as it was.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = url.toUri()
            intentFlags?.let {
                intent.addFlags(it)
            }
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
