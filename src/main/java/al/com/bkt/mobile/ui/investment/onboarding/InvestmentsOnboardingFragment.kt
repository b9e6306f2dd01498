/*
 * Sets up the investment onboarding screen: four info items with localized titles and
 * descriptions, a terms link that opens a document viewer, and a next button that starts the fund
 * flow. The view model is a Koin shared view model, scoped to the host activity. The next button
 * passes an activity-result launcher to the fund flow, and a RESULT_OK result finishes the host
 * activity, which closes onboarding.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R as L
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBinding
import al.com.bkt.mobile.util.StringProvider
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentsOnboardingFragment : NavigationFragment<InvestmentsOnboardingViewModel, FragmentInvestmentsOnboardingBinding>() {

    private val stringProvider by inject<StringProvider>()
    override fun getViewModel(): Lazy<InvestmentsOnboardingViewModel> = sharedViewModel<InvestmentsOnboardingViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_investments_onboarding

    /**
     * Assigned in bindViewModel before the next-button listener that uses it is set, so a click
     * never finds it uninitialized.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun bindViewModel(model: InvestmentsOnboardingViewModel, dataBinding: FragmentInvestmentsOnboardingBinding) {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancel, leaves the user on onboarding.
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
        dataBinding.tvTermsConditions.setOnClickListener {
            // Only the investments terms text from StringProvider is supplied, and the second
            // argument is passed as null.
            navigator.navigateToDocumentViewer(requireContext(), TermsConditionsData(stringProvider.investmentsTermsAndConditions, null))
        }
        dataBinding.btnNext.setOnClickListener {
            // The ENABLE type goes with the launcher, so the fund screen's result reaches the
            // callback above.
            navigator.navigateToInvestmentsFundWithLauncher(requireContext(), InvestmentAccountType.ENABLE, launcher)
        }

        // Each of the four items gets its own pair of localized title and description strings.
        dataBinding.itemFirst.apply {
            infoTitle = localizedText(L.string.best_trading_title)
            infoDesc = localizedText(L.string.best_trading)
        }
        dataBinding.itemSecond.apply {
            infoTitle = localizedText(L.string.intuitive_interface_title)
            infoDesc = localizedText(L.string.intuitive_interface)
        }
        dataBinding.itemThird.apply {
            infoTitle = localizedText(L.string.wide_product_title)
            infoDesc = localizedText(L.string.wide_product)
        }
        dataBinding.itemFourth.apply {
            infoTitle = localizedText(L.string.cross_device_title)
            infoDesc = localizedText(L.string.cross_device)
        }
    }
}
