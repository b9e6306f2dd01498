/*
 * Shows a full-screen dialog that runs a card payment inside a WebView and reports the result
 * through two optional callbacks. newInstance packs the payment data into the fragment arguments
 * and stores the callbacks in fields. onViewCreated sets up the WebView, starts collecting the
 * view model's state and events, and then calls pay with the lazily read arguments. Each state
 * loads its HTML into the WebView and shows or hides the progress overlay. The WebView client, the
 * JavaScript interface and error events report back through onErrorCallback or onSuccessCallback,
 * and the client and interface paths also dismiss the dialog.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.R
import al.com.bkt.threedpay.databinding.FragmentThreedDialogBinding
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.threedpay.utils.setClient
import al.com.bkt.threedpay.utils.setInitialSettings
import al.com.bkt.threedpay.utils.setJavaScriptInterface
import al.com.bkt.threedpay.utils.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class ThreeDDialogFragment : DialogFragment() {

    private var onErrorCallback: ((ErrorModel) -> Unit)? = null
    private var onSuccessCallback: (() -> Unit)? = null

    private val binding: FragmentThreedDialogBinding by viewBinding(FragmentThreedDialogBinding::bind)
    private val viewModel: ThreeDViewModel by viewModels()

    /**
     * Arguments are read on first use, in onViewCreated. requireArguments throws when no arguments
     * were set, and the !! throws when a key is missing, so the fragment must come from
     * newInstance, which writes these same keys, including "cliendId".
     */
    private val clientId by lazy { requireArguments().getString("cliendId")!! }
    private val orderId by lazy { requireArguments().getString("orderId")!! }
    private val storeType by lazy { requireArguments().getParcelable<StoreType>("storeType")!! }
    /**
     * getDouble has no null case, so a missing "amount" gives 0.0 instead of an error.
     */
    private val amount by lazy { requireArguments().getDouble("amount") }
    private val cardModel by lazy { requireArguments().getParcelable<CardModel>("cardModel")!! }

    private fun setupWebView(): WebView {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }

            webView.apply {

                setInitialScale(1)
                setInitialSettings()

                setJavaScriptInterface(
                    onError = {
                        activity?.runOnUiThread {
                            onErrorCallback?.invoke(it)

                            dismiss()

                            // Clearing the success callback after an error stops a later success
                            // from the client for the same payment from also reporting success.
                            onSuccessCallback = null
                        }
                    }
                )

                setClient(
                    onError = {
                        onErrorCallback?.invoke(it)

                        dismiss()

                        onSuccessCallback = null
                    },
                    onSuccess = {
                        onSuccessCallback?.invoke()

                        dismiss()
                    }
                )
            }

            return webView
        }
    }

    private fun renderView(uiState: ThreeDUiState) {
        binding.apply {
            // A null html, as in the default state, loads an empty page instead of failing. The
            // fixed base URL lets relative links and scripts in the returned HTML resolve against
            // it.
            webView.loadDataWithBaseURL(
                "https://testvpos.asseco-see.com.tr/fim/",
                uiState.html ?: "",
                "text/html",
                "UTF-8",
                ""
            )

            progressLayout.isVisible = uiState.isLoading

        }
    }

    private fun handleEvent(uiEvent: ThreeDUiEvent) {
        when (uiEvent) {
            is ThreeDUiEvent.ShowError -> {
                // This only reports the error: unlike the WebView paths, it does not dismiss the
                // dialog.
                onErrorCallback?.invoke(uiEvent.error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_threed_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The client and the JavaScript interface are attached before any state is collected, so
        // every HTML load goes through them.
        setupWebView()

        collectState(viewModel.uiState, ::renderView)

        collectEvent(viewModel.uiEvent, ::handleEvent)

        // pay runs after both collectors are registered, so its loading and result states reach
        // renderView and handleEvent.
        viewModel.pay(clientId, orderId, storeType, amount, cardModel)
    }

    override fun isCancelable(): Boolean {
        return false
    }

    companion object {

        fun newInstance(
            cliendId: String,
            orderId: String,
            storeType: StoreType,
            amount: Double,
            cardModel: CardModel,
            onError: ((ErrorModel) -> Unit)? = null,
            onSuccess: (() -> Unit)? = null
        ): ThreeDDialogFragment {
            return ThreeDDialogFragment()
                .apply {
                    arguments = bundleOf(
                        "cliendId" to cliendId,
                        "orderId" to orderId,
                        "storeType" to storeType,
                        "amount" to amount,
                        "cardModel" to cardModel
                    )

                    // The callbacks are kept in fields rather than in the arguments Bundle, which
                    // holds only the payment data.
                    onErrorCallback = onError

                    onSuccessCallback = onSuccess
                }
        }
    }
}
