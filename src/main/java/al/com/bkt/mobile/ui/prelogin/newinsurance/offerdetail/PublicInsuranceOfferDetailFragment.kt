/*
 * Shows a chosen public insurance offer and moves the user on to card entry. The navigation
 * payment data is pushed into an activity-scoped view model, and the screen then renders from that
 * model's UI state. A tab view and a ViewPager2 keep each other in step. The select button picks a
 * route by insurance type: an insurance-information activity whose result is merged with the
 * selected quote, the missing-information bottom sheet, or card entry directly. Each route ends in
 * navigateToCardInfo.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.setImageUrl
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PublicInsuranceOfferDetailFragment : NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicInsuranceOfferDetailBinding>() {

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The launcher is passed to the navigator for the
     * insurance-information flow.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    private val args: PublicInsuranceOfferDetailFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use in bindViewModel, not at
     * construction.
     */
    private val paymentData by lazy {
        args.paymentData
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Cancelled or other non-OK results are ignored, and the screen stays where it is.
        if (result.resultCode != Activity.RESULT_OK) return
        val data: InsurancePaymentDomain? = result.data?.extras?.let { extras ->
            // The typed getParcelable overload exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("domain-data-result", InsurancePaymentDomain::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("domain-data-result") as? InsurancePaymentDomain
            }
        }
        // If the extras are missing or do not hold an InsurancePaymentDomain under that key, data
        // is null and nothing happens.
        data?.let { applySelectedQuote(it) }
    }

    private fun applySelectedQuote(domain: InsurancePaymentDomain) {
        // Without a selected quote the returned domain is dropped and no navigation takes place.
        val selectedQuote = vModel().uiState.value.selectedQuote ?: return
        // The returned domain is copied with its amount taken from the quote. For example, a quote
        // priced 120 gives Amount(120, quote currency), and the quote itself is attached too.
        navigateToCardInfo(
            domain.copy(
                amount = Amount(selectedQuote.price, selectedQuote.currency),
                quote = selectedQuote,
            ),
        )
    }

    internal fun navigateToCardInfo(domain: InsurancePaymentDomain? = null) {
        // An explicit domain wins. Otherwise the payment data from the current state is used, and
        // if both are null the call does nothing.
        val resolvedDomain = domain ?: vModel().uiState.value.paymentData ?: return
        findNavController().navigate(
            PublicInsuranceOfferDetailFragmentDirections
                .actionInsuranceOfferDetailFragmentToEnterCardInfoFragment(resolvedDomain),
        )
    }

    /**
     * Both values come from the nullable selected quote, so a null quote passes null to the name
     * text and the image helper.
     */
    internal fun renderView(state: PublicInsuranceOfferDetailUiState) {
        with(binding) {
            tvCategoryName.text = state.selectedQuote?.name
            setImageUrl(ivOfferImage, state.selectedQuote?.mediumCompanyIconPath)
        }
    }

    /**
     * A null paymentData or insuranceType matches no listed type and falls through to the else
     * branch.
     */
    private fun onSelectClicked() = when (vModel().uiState.value.paymentData?.insuranceType) {
        InsuranceType.TPL,
        InsuranceType.GREEN_CARDBOARD,
        InsuranceType.MINI_KASKO,
        InsuranceType.HOME,
        -> {
            vModel().uiState.value.paymentData?.let {
                navigator.navigateToInsuranceInformation(requireContext(), it, resultLauncher)
            }
        }
        InsuranceType.TRAVEL_HEALTH -> {
            // When filledMissingInfo is true, the sheet is opened with the payment data's
            // missing-information inputs. When it is false, the user goes straight on.
            if (vModel().uiState.value.filledMissingInfo) {
                InsuranceMissingInformationBottomSheet.newInstance(
                    arrayListOf(
                        *vModel().uiState.value.paymentData?.missingInformationInput!!.toTypedArray(),
                    ),
                ).apply {
                    // The inputs are mapped into the view model before navigation, and
                    // navigateToCardInfo then reads paymentData from the current UI state.
                    listener = { inputParameters ->
                        vModel().mapMissingFieldsToInputParameter(inputParameters)
                        navigateToCardInfo()
                    }
                }.also { it.show(childFragmentManager, "missingInformationSheet") }
            } else {
                navigateToCardInfo()
            }
        }
        else -> {
            navigateToCardInfo()
        }
    }

    override fun getLayoutId() = R.layout.fragment_public_insurance_offer_detail

    /**
     * Koin's sharedViewModel scopes the instance to the host activity rather than to this
     * fragment.
     */
    override fun getViewModel(): Lazy<PublicInsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: PublicInsuranceOfferDetailViewModel, dataBinding: FragmentPublicInsuranceOfferDetailBinding) {

        // Set before state collection starts, so paymentData is already in place for the first
        // render.
        model.paymentData = paymentData

        // Tab selection drives the pager, and the page callback below drives the tab, so the two
        // stay in step whichever one the user touches.
        dataBinding.gaussianTabView.setSelectedListener { index ->
            dataBinding.vpOfferDetail.setCurrentItem(index, true)
        }

        dataBinding.vpOfferDetail.apply {
            adapter = PublicInsuranceOfferPagerAdapter(this@PublicInsuranceOfferDetailFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        dataBinding.btnSelect.click {
            onSelectClicked()
        }

        (childFragmentManager.findFragmentByTag("missingInformationSheet") as? InsuranceMissingInformationBottomSheet)?.listener = { inputParameters ->
            vModel().mapMissingFieldsToInputParameter(inputParameters)
            navigateToCardInfo()
        }

        // Each state the view model emits re-renders the name and the icon.
        collectState(model.uiState) {
            renderView(it)
        }
    }
}
