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
        // Exposes the model to the layout's binding expressions.
        dataBinding.vm = model

        // Each field gets its own rule from the validator objects in this package.
        dataBinding.etFirstName.apply {
            this.validationFunction = FirstNameValidator::isFirstNameValid
        }

        dataBinding.etLastName.apply {
            this.validationFunction = LastNameValidator::isLastNameValid
        }

        dataBinding.etPhoneNumber.apply {
            this.validationFunction = PhoneNumberValidator::isPhoneNumberValid
        }

        dataBinding.etEmail.apply {
            this.validationFunction = EmailValidator::isEmailValid
        }

        // Each listener stores the text on the model before calling identifierTextChanged(), so
        // that call runs with the new value already in place.
        dataBinding.etFirstName.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.firstName = input
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etLastName.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.lastName = input
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etEmail.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.email = input
                    model.identifierTextChanged()
                }
            }
        }
        dataBinding.etPhoneNumber.apply {
            this.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.phoneNumber = input
                    model.identifierTextChanged()
                }
            }
        }
        // The click always reaches sendPostRequest(), whatever registerEnabled holds; that state
        // only changes the alpha below.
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
        // On success the progress is hidden before leaving the screen; on failure only a localized
        // message is shown.
        observe(viewModel.getRequestWasSuccessful()) {
            if (it) {
                viewModel.hideProgress()
                navigateToSuccess()
            } else {
                information(R.string.demo_registration_fails)
            }
        }
        observe(viewModel.getRegisterEnabled()) {
            // Half opacity marks the button as disabled.
            dataBinding.btnDemoRegister.alpha =  if (!it) 0.5F else 1.0F
        }
    }

    /**
     * The action comes from InvestmentLoginRegisterFragment's directions, so the current
     * destination must define it or navigate() throws IllegalArgumentException.
     */
    fun navigateToSuccess() {
        // Every text is resolved through localizedText before it goes into SuccessArgs.
        val args = SuccessArgs(
            title = localizedText(R.string.success),
            description = localizedText(R.string.demo_registration_success_desc),
            information = localizedText(R.string.demo_registration_success_info),
            animation = Animation.SUCCESS,
            buttonText = localizedText(R.string.login_to_demo)
        )

        findNavController().navigate(
            InvestmentLoginRegisterFragmentDirections.actionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(args)
        )
    }
}
