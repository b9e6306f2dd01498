/*
 * Binds the start-investing screen. It wires clicks for reading the terms, demo registration, a
 * demo login link opened in a browser, and the investment login/register flow, and it registers an
 * activity-result launcher. Terms are fetched through the view model, and each document it emits
 * on termsAndConditionsLiveData is opened in NewDocumentViewerActivity. When an activity started
 * through the launcher returns RESULT_OK, an InvestmentUserStatusUpdate event goes out on the
 * event bus. The user is then moved to onboarding and to the investments fund screen.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentStartInvestingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.profile.termsconditions.TermsAndConditionsUtil

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlin.text.Charsets

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartInvestingFragment : NavigationFragment<StartInvestingViewModel, FragmentStartInvestingBinding>() {

    private val eventBus: EventBus by inject()
    /**
     * This is assigned in bindViewModel. AndroidX requires registerForActivityResult to be called
     * before the fragment reaches STARTED.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Any result code other than RESULT_OK, such as RESULT_CANCELED, is ignored.
     */
    private fun handleStartResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // lifecycleScope belongs to this fragment, so sending the event is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                eventBus.invokeEvent(AppEvent.InvestmentUserStatusUpdate)
            }
            // This navigates inside the nav graph to onboarding and also starts the investments
            // fund screen with the ENABLE account type.
            findNavController().navigate(StartInvestingFragmentDirections.actionStartInvestingFragmentToInvestmentsOnboardingFragment())
            navigator.navigateToInvestmentsFund(
                requireContext(),
                InvestmentAccountType.ENABLE
            )
        }
    }

    /**
     * This only requests the document. Showing it happens later, when observeTermsAndConditions
     * receives the emitted value.
     */
    private fun openTermsAndConditions(model: StartInvestingViewModel, view: View) {
        model.getTermsAndConditions()
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_start_investing

    override fun getViewModel(): Lazy<StartInvestingViewModel> = viewModel()

    override fun bindViewModel(model: StartInvestingViewModel, dataBinding: FragmentStartInvestingBinding) {
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleStartResult(result)
            }

        dataBinding.tvReadContract.setOnClickListener { view ->
            openTermsAndConditions(model, view)
        }

        // Registration is a destination in this fragment's navigation graph, reached through the
        // generated directions.
        dataBinding.tvDemoRegister.click {
            val action = StartInvestingFragmentDirections.actionStartInvestingToRegister()
            findNavController().navigate(action)
        }

        // The demo login link is a localized string opened in a browser rather than navigated to
        // inside the app.
        dataBinding.btnDemoLogin.click {
            TermsAndConditionsUtil.openBrowser(
                localizedText(R.string.demo_login_link),
                requireContext()
            )
        }

        dataBinding.btnDemo.click {
            navigator.navigateToInvestmentLoginRegister(requireContext())
        }


        // Registering the observer here ties display of the terms to this binding, so a click on
        // tvReadContract leads to the viewer.
        observeTermsAndConditions(model)
    }

    private fun observeTermsAndConditions(model: StartInvestingViewModel) {
        // Each emitted document opens the viewer with a localized title, and tells it the content
        // is ISO-8859-1 encoded.
        observe(this, model.termsAndConditionsLiveData) { document ->
            navigate(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null, null, false, false, "",
                        base64data = document.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = document.fileName,
                        title = localizedText(R.string.terms_conditions)
                    )
                )
            )
        }
    }

}
