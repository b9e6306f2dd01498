/*
 * Lets the user choose and confirm a new password, showing a live checklist of rules. When Next is
 * pressed, it calls the view model to change the password, register the user or change an expired
 * password, depending on the flow mode. validationFunction sets checklist rows 0, 1, 2 and 4 and
 * reports the combined result to the view model. Row 3 is set only from passwordValidLiveData,
 * after the password field loses focus. Both text fields copy their input into view model fields
 * that the Next button reads. Results come back as LiveData and either finish the activity with
 * the new password, navigate onward or post an error.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentNewPasswordBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.checkIncludesOneLowercaseLetter
import al.com.bkt.mobile.extensions.checkIncludesOneNumber
import al.com.bkt.mobile.extensions.checkIncludesOneUppercaseLetter
import al.com.bkt.mobile.extensions.checkLength
import al.com.bkt.mobile.extensions.checkSameOrConsecutive
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.showKeyboard
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can supply the two navigation hooks, which do nothing here.
 */
open class NewPasswordFragment : BaseFragment<NewPasswordViewModel, FragmentNewPasswordBinding>() {

    private val args by navArgs<NewPasswordFragmentArgs>()
    /**
     * Assigned in bindViewModel before any validation or observer uses it; calling
     * validationFunction earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var requirementAdapter: RequirementAdapter

    override fun getViewModel(): Lazy<NewPasswordViewModel> = viewModel<NewPasswordViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_new_password

    override fun bindViewModel(model: NewPasswordViewModel, dataBinding: FragmentNewPasswordBinding) {

        with(dataBinding) {
            vm = model
            // The view model gets the flow mode from the navigation arguments, but the Next button
            // below reads args.flowMode directly.
            model.flowMode = args.flowMode
        }

        // Row order matters because updateValidation addresses rows by index: 0 length, 1 letters,
        // 2 number, 3 date of birth, 4 same or consecutive numbers. Every row starts unmet.
        val defaultPasswordRequirementList = arrayListOf(
            PasswordRequirement(localizedText(LocalizationR.string.eight_sixteen_characters_long), false),
            PasswordRequirement(localizedText(LocalizationR.string.at_least_one_letter), false),
            PasswordRequirement(localizedText(LocalizationR.string.at_least_one_number), false),
            PasswordRequirement(localizedText(LocalizationR.string.does_not_match_with_your_date_of_birth), false),
            PasswordRequirement(localizedText(LocalizationR.string.does_not_contain_same_or_consecutive_numbers), false)
        )

        with(dataBinding.rvRequirements) {
            requirementAdapter = RequirementAdapter()
            requirementAdapter.setItems(defaultPasswordRequirementList)
            adapter = requirementAdapter
        }

        with(dataBinding.etPassword) {
            // The same function is also run on every Next press.
            setValidationFunction(::validationFunction)
            addOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && this.getCurrentInput().isNotEmpty()) {
                    vModel().validatePassword(this.getCurrentInput())
                }
            }
        }

        dataBinding.etPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Keeps the view model copy current on each change, since Next reads these values
                // rather than the fields.
                model.passwordInputValue = input
            }
        })

        dataBinding.etRepeatPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.repeatPasswordInputValue = input
            }
        })

        dataBinding.btnNext.click {

            val vm = vModel()
            // Re-runs the checks on the latest input so fieldRequirementsCompleted is up to date
            // before it is read; the returned value is ignored.
            validationFunction(vm.passwordInputValue)
            vm.run {
                // The match is checked first, so mismatched passwords show the mismatch message
                // even when rules also fail.
                if (!vm.passwordMatch) information(LocalizationR.string.error_passwords_does_not_match)
                else {
                    if (fieldRequirementsCompleted) {
                        // Flow modes not listed leave the button without effect.
                        when (args.flowMode) {
                            FlowMode.CHANGE_PASSWORD, FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD, FlowMode.RECOVER_PASSWORD -> {
                                model.changePassword(this.passwordInputValue)
                            }
                            FlowMode.REGISTER -> {
                                model.registerUser(this.passwordInputValue)
                            }
                            // The expired flow also sends the current password from the navigation
                            // arguments and the repeat field's text.
                            FlowMode.CHANGE_EXPIRED_PASSWORD -> {
                                model.changeExpiredPassword(
                                    args.currentPass,
                                    this.passwordInputValue,
                                    dataBinding.etRepeatPassword.getCurrentInput()
                                )
                            }
                            else -> {
                                //do nothing
                            }
                        }
                    } else information(LocalizationR.string.error_fulfill_all_requirements)
                }
            }
        }

        observeViewModel(model, dataBinding)
    }

    /**
     * Observes [viewModel] LiveData.
     *
     * @param viewModel - the [NewPasswordViewModel] containing information that can be observed.
     */
    private fun observeViewModel(viewModel: NewPasswordViewModel, dataBinding: FragmentNewPasswordBinding) {
        with(viewModel) {

            observe(passwordValidLiveData) {
                // Index 3 is the date-of-birth row, filled only from this result.
                requirementAdapter.updateValidation(it, 3)

                // Next is enabled only when this check and every row pass. For example, a passing
                // date-of-birth check with a 6-character password leaves it disabled.
                dataBinding.btnNext.isEnabled = it && requirementAdapter.isAllRequirementsValid()

                if (it) {
                    dataBinding.etRepeatPassword.requestFocus()
                    dataBinding.etRepeatPassword.showKeyboard()
                }
            }

            // CHANGE_PASSWORD defers to the overridable hook. Other modes return RESULT_OK with
            // the typed password under TEMP_PASS and close the activity.
            observe(goDashboardLiveAction) {
                if (args.flowMode == FlowMode.CHANGE_PASSWORD) {
                    navigateToChangePasswordSuccess()
                } else {
                    requireActivity().apply {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(TEMP_PASS, dataBinding.etPassword.getCurrentInput())
                        )

                        finish()
                    }
                }
            }

            observe(goLinkFingerprintLiveAction) {

                // Read from the field when the event arrives, not from the view model copy.
                val tempPass = dataBinding.etPassword.getCurrentInput()

                if (args.flowMode == FlowMode.CHANGE_PASSWORD) {
                    navigateToLinkFingerPrint(tempPass)
                } else {
                    // Flows other than CHANGE_PASSWORD go to fingerprint reactivation, passing the
                    // password and the flow mode.
                    findNavController().navigate(
                        NewPasswordFragmentDirections.actionToFingerprintReactivationFragment(
                            tempPass,
                            args.flowMode
                        )
                    )
                }
            }

            observe(changeExpiredPasswordLiveData) {

                // Only the first true branch runs, in this order: success, bad current password,
                // mismatch, invalid new password. If none is true, nothing happens.
                when {
                    it.passwordChanged -> {
                        requireActivity().apply {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra(TEMP_PASS, dataBinding.etPassword.getCurrentInput())
                            )
                            finish()
                        }
                    }
                    !it.currentPasswordValid -> {
                        // Failures are reported through errorLiveData rather than by the
                        // information call used on Next.
                        errorLiveData.value =
                            BaseError(errorMessage = localizedText(LocalizationR.string.error_current_password_not_valid))
                    }
                    !it.newPasswordsMatch -> {
                        errorLiveData.value =
                            BaseError(errorMessage = localizedText(LocalizationR.string.error_passwords_does_not_match))
                    }
                    !it.newPasswordValid -> {
                        errorLiveData.value =
                            BaseError(errorMessage = localizedText(LocalizationR.string.error_new_password_not_valid))
                    }
                }
            }
        }
    }

    /**
     * Check if current password input is valid or not.
     *
     * @param currentInput - current input to be validated.
     *
     * @return true if current password is valid or false if not.
     */
    private fun validationFunction(currentInput: String): Boolean {

        // Sets row 0.
        val lengthValid = currentInput.checkLength()
        requirementAdapter.updateValidation(lengthValid, 0)

        val lowercaseValid = currentInput.checkIncludesOneLowercaseLetter()
        val uppercaseValid = currentInput.checkIncludesOneUppercaseLetter()

        //one uppercase and one lowercase letter
        requirementAdapter.updateValidation(lowercaseValid && uppercaseValid, 1)

        val numberValid = currentInput.checkIncludesOneNumber()
        requirementAdapter.updateValidation(numberValid, 2)

        // Sets row 4; this value must be true for the requirements to count as fulfilled.
        val uniquenessValid = currentInput.checkSameOrConsecutive()
        requirementAdapter.updateValidation(uniquenessValid, 4)

        // Row 3, the date-of-birth check, is not part of this result; only the button's enabled
        // state takes it into account.
        val fulfilled = lengthValid && lowercaseValid && uppercaseValid && numberValid && uniquenessValid
        // Reported to the view model; the Next button then reads fieldRequirementsCompleted.
        vModel().validateFieldRequirements(fulfilled)

        return fulfilled
    }

    // Does nothing by default; subclasses may override.
    open fun navigateToChangePasswordSuccess() {
    }

    // Does nothing by default; subclasses may override.
    open fun navigateToLinkFingerPrint(password: String) {
    }

    companion object {
        /**
         * Intent extra key under which the new password is returned to the calling activity.
         */
        const val TEMP_PASS = "temp_pass"
    }
}
