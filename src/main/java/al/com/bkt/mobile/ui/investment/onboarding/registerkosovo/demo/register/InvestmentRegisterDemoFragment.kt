/*
 * Shows the demo investment registration form and connects its four text fields to
 * InvestmentsRegisterViewModel. Each field gets a validator from this package and a listener that
 * copies the typed text into the view model and then calls identifierTextChanged. The register
 * button calls sendPostRequest. The result comes back through getRequestWasSuccessful, which
 * either hides progress and opens the success screen or shows a failure message.
 * getRegisterEnabled only dims or restores the button, and bindViewModel must run first because it
 * installs every listener and observer.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBinding
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterFragmentDirections
import al.com.bkt.mobile.uicomponents.AppTextField

import android.view.View

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentRegisterDemoFragment :
    NavigationFragment<InvestmentsRegisterViewModel, FragmentInvestmentRegisterKosovoBinding>() {

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.R.layout.fragment_investment_register_kosovo

    override fun getViewModel() = viewModel<InvestmentsRegisterViewModel>()

    override fun bindViewModel(
        model: InvestmentsRegisterViewModel,
        dataBinding: FragmentInvestmentRegisterKosovoBinding
    ) {
        dataBinding.vm = model

        // Method references are passed, so each field uses the same rule as the matching validator
        // object; for example, a ten-character phone number passes because 10 > 9.
        dataBinding.etFirstName.apply {
            this.setValidationFunction(FirstNameValidator::isFirstNameValid)
        }

        dataBinding.etLastName.apply {
            this.setValidationFunction(LastNameValidator::isLastNameValid)
        }

        dataBinding.etPhoneNumber.apply {
            this.setValidationFunction(PhoneNumberValidator::isPhoneNumberValid)
        }

        dataBinding.etEmail.apply {
            this.setValidationFunction(EmailValidator::isEmailValid)
        }

        // Each listener stores the text first and only then calls identifierTextChanged, so the
        // view model already holds the new value for that field.
        dataBinding.etFirstName.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setFirstName(input)
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etLastName.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setLastName(input)
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etEmail.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setEmail(input)
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etPhoneNumber.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setPhoneNumber(input)
                    model.identifierTextChanged()
                }
            }
        }
        // The click only starts the request; its result is handled by the observer registered in
        // observeViewModel.
        dataBinding.btnDemoRegister.setOnClickListener {
            onRegisterClicked(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun onRegisterClicked(viewModel: InvestmentsRegisterViewModel, view: View) {
        viewModel.sendPostRequest()
    }


    private fun observeViewModel(
        viewModel: InvestmentsRegisterViewModel,
        dataBinding: FragmentInvestmentRegisterKosovoBinding
    ) {
        observe(viewModel.getRequestWasSuccessful()) {
            if (it) {
                viewModel.hideProgress()
                navigateToSuccess()
            } else {
                // On failure only an information message is shown; progress is hidden just on the
                // success path.
                information(R.string.demo_registration_fails)
            }
        }
        observe(viewModel.getRegisterEnabled()) {
            // False gives half opacity and true gives full opacity; the click listener stays
            // attached either way.
            dataBinding.btnDemoRegister.alpha =  if (!it) 0.5F else 1.0F
        }
    }

    fun navigateToSuccess() {
        val args = SuccessArgs(
            title = localizedText(R.string.success),
            description = localizedText(R.string.demo_registration_success_desc),
            infoText = localizedText(R.string.demo_registration_success_info),
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.login_to_demo)
        )

        // The SuccessArgs built above go along as the navigation action's argument, so the success
        // screen gets these localized texts and the success animation.
        findNavController().navigate(
            InvestmentLoginRegisterFragmentDirections.actionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(args)
        )
    }
}
