/*
 * Shows the questionnaire success screen and runs the last registration step from it. The primary
 * button asks the view model for the terms and conditions, which open in a document viewer started
 * for a result. An approval sent back from the viewer triggers registerUser, and a registered
 * event closes the host activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentQuestionnaireSuccessFragment :
    BaseSuccessFragment<InvestmentQuestionnaireSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<InvestmentQuestionnaireSuccessFragmentArgs>()

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; the callback passes the viewer's reply to handleResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    override fun getViewModel() = viewModel<InvestmentQuestionnaireSuccessViewModel>()

    override fun bindViewModel(
        model: InvestmentQuestionnaireSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The score comes from the navigation arguments, which default it to 0.0f when the caller
        // leaves it out.
        model.setScore(args.score)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            model.getTermsAndConditions()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            showCancelDialog()
        }
        setSuccessArgs(args.successArgs, false)
        observeResults(model)
    }

    private fun observeResults(model: InvestmentQuestionnaireSuccessViewModel) {
        // Each terms document emitted is wrapped for the viewer as base64 content with an HTML
        // MIME type and its own file name. It is opened for a result, not plainly started, so that
        // the approval can come back to handleResult.
        observe(this, model.termsConditionsLiveData) { document->
            val intent = NewDocumentViewerActivity.callingIntent(
                requireContext(), DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    document.content,
                    "base64",
                    document.fileName,
                    false,
                    false,
                    localizedText(al.com.bkt.localization.R.string.smart_invest_approve),
                    "text/html; charset=utf-8",
                    false,
                    localizedText(al.com.bkt.localization.R.string.terms_conditions),
                    true
                )
            )
            resultLauncher.launch(intent)
        }
        observe(this, model.registerUserEvent) {
            // Events with registered false are ignored, so the user stays on this screen.
            if(it.registered) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /**
     * Registration runs only when the viewer returns an intent whose KEY_APPROVED extra is true; a
     * missing intent, a missing extra or a false value does nothing, so backing out of the viewer
     * leaves everything unchanged.
     */
    private fun handleResult(result: ActivityResult) {
        result.data?.getBooleanExtra("KEY_APPROVED", false)?.let {
            if (it) {
                vModel().registerUser()
            }
        }
    }

    /**
     * The bottom sheet is shown on the child fragment manager with no tag; its button listener
     * finishes the host activity without setting a result.
     */
    private fun showCancelDialog() {
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(al.com.bkt.localization.R.string.cancel),
            message = localizedText(al.com.bkt.localization.R.string.investment_register_cancel_warning_text),
            buttonText = localizedText(al.com.bkt.localization.R.string.return_to_registration),
            tertiaryText = localizedText(al.com.bkt.localization.R.string.cancel),
            animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
            buttonClickListener = { requireActivity().finish() }
        ).show(childFragmentManager, null)
    }
}
