/*
 * The screen gates the SmartPay start behind acceptance of the public terms. Tapping the
 * confirmation checkbox asks the view model for the terms document, and the observed document
 * opens a document viewer through termsLauncher. The viewer's approval flag sets the checkbox and
 * enables or disables the start button. The start button opens the SmartPay login through
 * smartPayLauncher, and an OK result records activation and moves on to SmartPay.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import org.koin.core.annotation.KoinInternalApi

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.text.Charsets
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel

class OnboardingActivity :
    NavigationActivity<OnboardingViewModel, ActivitySmartpayOnboardingBinding>() {

    companion object {
        fun callingIntent(
            context: Context,
        ): Intent =
            Intent(context, OnboardingActivity::class.java)

    }

    private val smartPayDataProvider: SmartPayDataProvider by inject()

    /**
     * Only RESULT_OK changes anything, so a cancelled login leaves the user here with nothing
     * stored. Both provider flags are written before navigating, so the next screen already sees
     * SmartPay as activated.
     */
    private fun onSmartPayResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            smartPayDataProvider.setSmartPayActivated()
            smartPayDataProvider.removeForgetMeActivation()
            navigator.navigateToSmartPay(this)
        }
    }

    /**
     * Both launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED; the click and
     * observer handlers only launch them.
     */
    private val termsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTermsViewerResult(result)
        }

    private val smartPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSmartPayResult(result)
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_smartpay_onboarding
    }

    override fun bindViewModel(
        model: OnboardingViewModel,
        dataBinding: ActivitySmartpayOnboardingBinding,
    ) {
        dataBinding.apply {

            // The login outcome comes back to onSmartPayResult through the launcher passed here.
            btnStart.click {
                navigator.navigateToSmartPayLogin(
                    this@OnboardingActivity,
                    smartPayLauncher
                )
            }
            ivBack.click { goBack() }
            // Tapping the checkbox starts a terms fetch; its checked state is set only later, from
            // the viewer result in onTermsViewerResult.
            cbConfirmation.click { model.getPublicTermsAndConditions() }

        }
        observeTermsAndConditions(model)

    }

    private fun observeTermsAndConditions(model: OnboardingViewModel) {
        // The source is a SingleLiveEvent, so each fetched document opens the viewer once and is
        // not replayed. The viewer is asked to require agreement and gets the base64 content with
        // the ISO-8859-1 charset name.
        observe(model.termsAndConditionsLiveData) { data ->
            val documentViewerDataIntent = NewDocumentViewerActivity.callingIntent(
                this@OnboardingActivity, DocumentViewerData(
                    null,
                    null,
                    agreementNeeded = true,
                    base64data = data.content,
                    charset = Charsets.ISO_8859_1.name(),
                    title = localizedText(al.com.bkt.localization.R.string.terms_conditions)
                )
            )
            termsLauncher.launch(documentViewerDataIntent)
        }
    }

    private fun onTermsViewerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A missing intent or a missing extra counts as declined, which unchecks the box and
            // disables Start. A non-OK result leaves both views as they were.
            val isAccepted = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
            binding.cbConfirmation.updateCheck(isAccepted)
            binding.btnStart.isEnabled = isAccepted
        }
    }

    /**
     * The view model is resolved lazily, with no lock, from the activity's viewModelStore and Koin
     * scope, so it outlives configuration changes.
     */
    @OptIn(KoinInternalApi::class)
    override fun getViewModel(): Lazy<OnboardingViewModel> = lazy(mode = LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            OnboardingViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

}
