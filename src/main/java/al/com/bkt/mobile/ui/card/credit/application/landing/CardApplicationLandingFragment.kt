/*
 * Shows the application landing screen for one selected card type. The navigation argument is
 * copied into the view model first, then used for the header image and text, a card preview and
 * both onward navigations. The preview card's holder name comes from the current token body, or is
 * empty when there is none. Content from the view model's file data is shown in a web view, and
 * errors are shown in an error view with a retry action.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.databinding.FragmentCardApplicationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardApplicationLandingFragment : BaseFragment<CardApplicationLandingViewModel, FragmentCardApplicationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_card_application

    override fun getViewModel(): Lazy<CardApplicationLandingViewModel> = viewModel()

    private val args: CardApplicationLandingFragmentArgs by navArgs()

    private val jwtUtil: JWTUtil by inject()

    override fun bindViewModel(model: CardApplicationLandingViewModel, dataBinding: FragmentCardApplicationBinding) {
        // This must run before any read of model.domainData below, because the read-more and order
        // actions pass this same object to the next screen.
        model.domainData = args.data

        dataBinding.url = model.domainData.selectedCardType.bigImagePath
        dataBinding.type = model.domainData.selectedCardType.description

        dataBinding.tvReadMore.click {
            findNavController().navigate(CardApplicationLandingFragmentDirections.actionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(model.domainData))
        }

        // The preview uses the selected type's type value in two places and its small and big
        // image paths. It also uses the token holder's name, falling back to an empty string. All
        // other fields are fixed empty, false, zero or null values.
        dataBinding.viewCard.setCardInfo(CardItem(
            "",
            jwtUtil.getTokenBody()?.name ?: "",
            "",
            false,
            false,
            CardType.Undefined,
            args.data.selectedCardType.type,
            args.data.selectedCardType.type,
            0.0,
            false,
            0.0,
            null,
            null,
            "",
            args.data.selectedCardType.smallImagePath,
            args.data.selectedCardType.bigImagePath,
            null, null, null,
            false,
            false))


        dataBinding.btnOrder.click {
            findNavController().navigate(CardApplicationLandingFragmentDirections.actionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(model.domainData))
        }


        // Retry requests the file again, and its outcome arrives through the two observers
        // registered in observeFileData.
        dataBinding.layoutErrorView.tvTryAgain.click { model.getFileData() }
        observeFileData()
        // The fetch is skipped when the view model already holds non-empty content, for example
        // when the view is recreated while the model survives.
        if (model.fileData.value.isNullOrEmpty()) model.getFileData()
    }

    private fun observeFileData() {
        val model = vModel()
        val binding = binding
        observe(model.fileData) {
            // With the "base64" encoding argument, WebView decodes the string, so fileData must
            // already be Base64-encoded HTML; plain HTML markup would not render as intended.
            binding.webView.loadData(it, "text/html; charset=utf-8", "base64")
        }
        observe(model.errorFileData) {
            binding.errorViewState = it
        }
    }
}
