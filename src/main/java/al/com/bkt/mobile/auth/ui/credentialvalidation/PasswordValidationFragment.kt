/*
 * Asks for the user's password and reports the result to the calling activity. The next button
 * sends any non-empty input to the view model for validation. An observer on passwordValidLiveData
 * then either finishes the activity with RESULT_OK or shows a not-valid message. bindViewModel
 * registers that observer, so without it no result would reach the activity.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordValidationFragment:
    BaseFragment<CredentialValidationViewModel, FragmentBiometricPasswordValidationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_biometric_password_validation
    override fun getViewModel(): Lazy<CredentialValidationViewModel> = viewModel()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(model: CredentialValidationViewModel, dataBinding: FragmentBiometricPasswordValidationBinding) {
        dataBinding.btnNext.click {
            val password = dataBinding.etPassword.getCurrentInput()
            // An empty input never reaches the view model. Only the empty-password warning is
            // shown.
            if (password.isNotEmpty()) {
                vModel().validatePassword(password)
            } else {
               information(al.com.bkt.localization.R.string.password_empty_warning)
            }
        }
        observeValidity(model)
    }

    private fun observeValidity(model: CredentialValidationViewModel) {
        observe(model.passwordValidLiveData) {
            // This reads the LiveData's current value, so null is treated like false and shows the
            // not-valid message.
            if (model.passwordValidLiveData.value == true) {
                val activity = requireActivity()
                // RESULT_OK is set before finish so the activity that started this one learns that
                // the password passed.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                information(al.com.bkt.localization.R.string.password_not_valid)
            }
        }
    }
}
