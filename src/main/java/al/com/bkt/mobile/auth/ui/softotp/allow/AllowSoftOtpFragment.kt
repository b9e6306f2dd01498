/*
 * Shows the soft OTP permission question with localized texts, and every button ends the hosting
 * activity. Approve returns RESULT_OK; reject and close both return RESULT_CANCELED, so the caller
 * cannot tell those two apart.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import android.app.Activity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks whether soft OTP may be used on this device; the answer is the activity's result.
 */
class AllowSoftOtpFragment : BaseFragment<AllowSoftOtpViewModel, FragmentAllowSoftOtpBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_allow_soft_otp

    override fun getViewModel(): Lazy<AllowSoftOtpViewModel> = viewModel()

    override fun bindViewModel(viewModel: AllowSoftOtpViewModel, dataBinding: FragmentAllowSoftOtpBinding) {
        dataBinding.apply {
            // All three texts are set in code through localizedText rather than taken from the
            // layout.
            tvHeader.text = localizedText(LocalizationR.string.soft_otp)
            tvTitle.text = localizedText(LocalizationR.string.activate_soft_otp)
            tvDescription.text = localizedText(LocalizationR.string.soft_otp_required_to_continue)
            btnApprove.click { finishWith(Activity.RESULT_OK) }
            btnReject.click { finishWith(Activity.RESULT_CANCELED) }
            btnClose.click { finishWith(Activity.RESULT_CANCELED) }
        }
    }

    /**
     * The result is set before finish so it reaches the caller. This ends the whole activity, not
     * just this fragment, so no later screen in the graph is shown.
     */
    private fun finishWith(resultCode: Int) {
        requireActivity().apply {
            setResult(resultCode)
            finish()
        }
    }
}
