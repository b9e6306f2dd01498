/*
 * Shows the semi-auth login step and sends the user on from it. bindViewModel copies the
 * semiAuthType nav argument into the view model shared with the activity and picks the description
 * text. It then registers both observers and only after that calls checkAndLoginWithSemiAuth, so
 * the results it produces reach them. The (hasLogin, hasData) result chooses between opening user
 * login and finishing the activity with RESULT_OK. A separate event opens the soft OTP PIN screen.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentLoginWithSemiAuthBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithSemiAuthFragment : BaseFragment<LoginWithSemiAuthViewModel, FragmentLoginWithSemiAuthBinding>() {

    private val navArgs: LoginWithSemiAuthFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_login_with_semi_auth

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<LoginWithSemiAuthViewModel> = viewModel<LoginWithSemiAuthViewModel>(
        ownerProducer = {
            requireActivity()
        })

    override fun bindViewModel(model: LoginWithSemiAuthViewModel, dataBinding: FragmentLoginWithSemiAuthBinding) {
        with(model) {
            // Reassigned on every bind, so the shared view model always carries this fragment's
            // argument before the check below runs.
            semiAuthType = navArgs.semiAuthType

            val description = when {
                // Any type other than SoftOtp falls to the smart_fnp_semi_auth_description string.
                this.semiAuthType is SemiAuthType.SoftOtp -> localizedText(
                    al.com.bkt.localization.R.string.soft_otp_login_description
                )
                else -> localizedText(
                    al.com.bkt.localization.R.string.smart_fnp_semi_auth_description
                )
            }
            dataBinding.tvDesc.text = description

            observe(semiAuthLiveData) {
                val (hasLogin, hasData) = it
                // Trace of the pair: (true, true), (false, true) and (false, false) all navigate
                // to user login. Only (true, false) sets RESULT_OK with an empty Intent and
                // finishes the hosting activity.
                if (hasLogin && hasData) findNavController().navigate(LoginWithSemiAuthFragmentDirections.actionLoginWithSemiAuthFragmentToUserLoginFragment())
                else if (hasLogin) requireActivity().apply {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else findNavController().navigate(LoginWithSemiAuthFragmentDirections.actionLoginWithSemiAuthFragmentToUserLoginFragment())
            }

            observe(needToNavigateSoftOtpPinEvent) {
                findNavController().navigate(
                    LoginWithSemiAuthFragmentDirections.actionLoginWithSemiAuthFragmentToLoginWithSemiAuthSoftOtpPinFragment()
                )
            }
            checkAndLoginWithSemiAuth()
        }
    }
}
