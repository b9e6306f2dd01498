/*
 * Shows a post-login deep-link template in a WebView and lets the user approve it as a payment or
 * dismiss it. The fragment shares its DeepLinkHandlerViewModel with the host activity. It asks
 * that model for the template, or renders a template already passed in its navigation arguments.
 * It then reacts to four model streams: the loaded template, payment success, template errors and
 * execution errors. Success moves on to the success screen; any error shows a toast and returns to
 * the dashboard.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR

class PostLoginTemplateFragment: BaseFragment<DeepLinkHandlerViewModel, FragmentDeeplinkingPostLoginBinding>() {

    /**
     * sharedViewModel scopes the model to the host activity, so other fragments in the same
     * activity see the same state and observed results.
     */
    override fun getViewModel(): Lazy<DeepLinkHandlerViewModel> = sharedViewModel()

    private val scopeManager by inject<ScopeManager>()

    private val navigator by inject<Navigator>()

    override fun getLayoutId(): Int = R.layout.fragment_deeplinking_post_login

    private val args: PostLoginTemplateFragmentArgs by navArgs()

    override fun bindViewModel(
        model: DeepLinkHandlerViewModel,
        dataBinding: FragmentDeeplinkingPostLoginBinding
    ) {

        dataBinding.progress.visible()

        // A communicationId takes priority: the template is fetched only if the user holds the
        // DEEP_LINK_POST_AUTH_INFO scope, otherwise the user goes to the dashboard. Without an id,
        // a response already carried in the arguments is rendered directly.
        args.communicationId?.let {
            if (scopeManager.hasRight(Scope.DEEP_LINK_POST_AUTH_INFO))
                model.getPostLoginTemplate(it) else
                navigator.navigateToDashboard(requireContext())
        } ?: run {
            args.response?.let {
                // With the encoding "base64", WebView decodes the data, so template must already
                // be base64-encoded HTML.
                dataBinding.webView.loadData(it.template, "text/html; charset=utf-8",  "base64")
            }
        }

        dataBinding.progress.gone();

        // Approval only triggers executePayment; the outcome arrives later through successResponse
        // or executeError.
        dataBinding.btnApprove.click { model.executePayment() }
        // Close and "not now" both open the dashboard and then finish this activity, so going back
        // does not return to the template.
        dataBinding.ivClose.click {
            navigator.navigateToDashboard(requireContext())
            requireActivity().finish()
        }
        dataBinding.btnNotNow.click {
            navigator.navigateToDashboard(requireContext())
            requireActivity().finish()
        }

        observe(model.postLoginResponse) {
            dataBinding.webView.loadData(it.template, "text/html; charset=utf-8",  "base64")
            dataBinding.progress.gone();
        }

        observe(model.successResponse) {
            findNavController().navigate(
                PostLoginTemplateFragmentDirections.actionToDeepLinkSuccessFragment(
                    SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description = if (it.referenceNumber.isNullOrEmpty()) "" else localizedText(
                            LocalizationR.string.deeplink_dynamic_request_success_message,
                            params = listOf(Pair("referenceNumber", it.referenceNumber.orEmpty()))
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.return_my_finance),
                        txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_and_transfers)

                    )
                )
            )
        }

        // Unlike the close buttons, the error paths open the dashboard without finishing the
        // activity.
        observe(model.postloginError) {
            Toast.makeText(
                this.context,
                localizedText(LocalizationR.string.an_error_occured),
                Toast.LENGTH_SHORT
            ).show()
            navigator.navigateToDashboard(requireContext())
        }

        observe(model.executeError) {
            Toast.makeText(
                this.context,
                localizedText(LocalizationR.string.an_error_occured),
                Toast.LENGTH_SHORT
            ).show()
            navigator.navigateToDashboard(requireContext())
        }
    }
}
