/*
 * Runs a demo investment registration form. Four text fields check their own input and push each
 * change into the view model, then ask it to re-evaluate the form. Pressing register sends the
 * request. The fragment watches the view model's result and enabled flags: on success it opens a
 * success screen, and on failure it shows a message.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBinding
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsRegisterFragment : NavigationFragment<InvestmentsRegisterViewModel, FragmentInvestmentRegisterBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_register

    override fun getViewModel(): Lazy<InvestmentsRegisterViewModel> = viewModel()

    /**
     * Bundles the localized texts and the success animation into SuccessArgs. It passes them
     * through the generated navigation action, so the success fragment gets them as its
     * successArgs argument.
     */
    fun navigateToSuccess() {
        val args = SuccessArgs(
            localizedText(R.string.success),
            localizedText(R.string.demo_registration_success_desc),
            Animation.SUCCESS,
            localizedText(R.string.return_my_finance),
            infoText = localizedText(R.string.demo_registration_success_info),
        )

        findNavController().navigate(
            InvestmentsRegisterFragmentDirections
                .actionRegisterInvestmentsToRegisterDemoSuccessFragment(args)
        )

    }

    override fun bindViewModel(
        model: InvestmentsRegisterViewModel,
        dataBinding: FragmentInvestmentRegisterBinding
    ) {
        dataBinding.apply {
            vm = model

            etFirstName.apply {
                // The name passes only if it has at least three characters, because its length
                // must exceed 2. For example, "Ana" passes and "Al" fails.
                setValidationFunction { 0 < it.length && it.length > 2 }
            }

            etLastName.apply {
                setValidationFunction { 0 < it.length && it.length > 2 }
            }

            etPhoneNumber.apply {
                // The number needs at least ten characters: a nine-digit number fails and a
                // ten-digit one passes. Only the length is checked, not which characters were
                // typed.
                setValidationFunction { 0 < it.length && it.length > 9 }
            }

            etEmail.apply {
                setValidationFunction { it.mailValidation() }
            }

            // Each listener stores its field's value in the view model before calling
            // identifierTextChanged. This way the view model already holds the new value when it
            // re-evaluates the form.
            etFirstName.apply {
                appTextFieldListener = object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.setFirstName(input)
                        model.identifierTextChanged()
                    }
                }
            }

            etLastName.apply {
                appTextFieldListener = object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.setLastName(input)
                        model.identifierTextChanged()
                    }
                }
            }

            etEmail.apply {
                appTextFieldListener = object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.setEmail(input)
                        model.identifierTextChanged()
                    }
                }
            }

            etPhoneNumber.apply {
                appTextFieldListener = object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.setPhoneNumber(input)
                        model.identifierTextChanged()
                    }
                }
            }

            btnDemoRegister.setOnClickListener {
                onDemoRegisterClick(model, it)
            }

            // This closes the whole host activity. The cast expects the fragment to live in
            // InvestmentsOnboardingActivity and throws ClassCastException under any other host.
            registerToolbar.setRightButtonAction {
                (requireActivity() as InvestmentsOnboardingActivity).finish()
            }

            observeViewModel(model, dataBinding)
        }
    }

    private fun onDemoRegisterClick(model: InvestmentsRegisterViewModel, view: View) {
        // The clicked view is ignored; a click only asks the view model to send the registration
        // request.
        model.sendPostRequest()
    }

    private fun observeViewModel(
        model: InvestmentsRegisterViewModel,
        dataBinding: FragmentInvestmentRegisterBinding
    ) {
        // A true result hides the progress indicator before leaving the form. A false result keeps
        // the user on the form and shows the failure message.
        observe(model.getRequestWasSuccessful()) { success ->
            if (success) {
                model.hideProgress()
                navigateToSuccess()
            } else {
                information(R.string.demo_registration_fails)
            }
        }
        observe(model.getRegisterEnabled()) { enable ->
            dataBinding.apply {
                // Only the button's opacity follows the enabled flag: full when enabled, half when
                // not.
                btnDemoRegister.setAlpha(if (enable) 1f else 0.5f)
            }
        }
    }
}
