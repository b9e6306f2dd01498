/*
 * Drives the screen for creating or updating an instant-payment address: the user picks an
 * account, a registration type (email, phone number or national id) and a value. bindViewModel
 * reads the navigation arguments, wires the views' listeners to the view model, loads the linkable
 * accounts and fills the type selector, and only then calls observeViewModel. The observers react
 * to view model events: a type change resets and reconfigures the input fields, and a save or
 * update result moves on to either the success screen or OTP validation. The radio group's indexes
 * map straight onto model.options, so both must keep the same order.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAddressInfoBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.MailRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.NationalIdRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumberRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.VerificationStatus
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAddressInfoFragment :
    BaseFragment<InstantPaymentAddressInfoViewModel, FragmentInstantPaymentAddressInfoBinding>() {

    /**
     * Navigation arguments read throughout: selectedAccount fixes the account, operation picks
     * create or update, and easyAddress holds the existing address being updated.
     */
    private val args by navArgs<InstantPaymentAddressInfoFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_instant_payment_address_info
    }

    override fun getViewModel(): Lazy<InstantPaymentAddressInfoViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: InstantPaymentAddressInfoViewModel,
        dataBinding: FragmentInstantPaymentAddressInfoBinding
    ) {

        // An account passed in arguments is fixed: its id goes to the view model, and the
        // read-only view shows it with missing description, balance or icon as empty strings.
        args.selectedAccount?.apply {
            model.setSelectedAccountNumber(accountId)

            dataBinding.selectedAccountView.setAccountData(
                SelectedAccountModel(
                    description ?: "",
                    availableBalance ?: "",
                    null,
                    iconUrl ?: ""
                )
            )
        }

        // Only one of two states is shown: the picker with its error block when no account was
        // passed, or the fixed account view when one was.
        dataBinding.accountPicker.isVisible(args.selectedAccount == null)
        dataBinding.errorAccounts.root.isVisible(args.selectedAccount == null)
        dataBinding.selectedAccountView.isVisible(args.selectedAccount != null)

        // Retrying reloads the linkable accounts, and the result reaches the accountsLiveData and
        // accountsErrorLiveData observers.
        dataBinding.errorAccounts.ivTryAgain.click {
            model.getLinkableAccounts()
        }

        // Setting the lifecycle owner lets LiveData-bound layout expressions update, and stop when
        // the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Sets the title from the current option once; later changes come from
        // selectedOptionChangeEvent.
        dataBinding.edtInfo.setTitleText(model.selectedOption.value)

        dataBinding.rbgInfoType.setOnItemClickListener {
            model.selectedOption = model.options[it]
        }

        /** Loads the accounts that can be linked to the address */
        model.getLinkableAccounts()

        // Every keystroke updates the view model's search value, which later fills the success
        // message and the OTP screen arguments.
        dataBinding.edtInfo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onSearchValueChanged(input)
            }
        })

        dataBinding.edtCountryCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPhoneCountryCodeChanged(input)
            }
        })

        // CREATE creates a new address; any other operation updates the existing one by its
        // reference code, sending an empty code when no easyAddress was passed.
        dataBinding.btnNext.click {
            if (args.operation == AddressOperation.CREATE) {
                model.createEasyAddress()
            } else {
                model.updateAddress(args.easyAddress?.easyAddressRefCode ?: "")
            }
        }

        dataBinding.rbgInfoType.setOptionItems(model.options)
        // Items must be set before selecting, because the index from getSelectedOptionIndex refers
        // to model.options.
        dataBinding.rbgInfoType.selectItem(model.getSelectedOptionIndex(args.easyAddress))

        // When updating, the existing address's IBAN is handed to the view model, or an empty
        // string if it has none.
        args.easyAddress?.let {
            model.setSelectedIban(it.iban ?: "")
        }

        // Observers are registered last, after the accounts request and option selection have
        // already been started.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: InstantPaymentAddressInfoViewModel, dataBinding: FragmentInstantPaymentAddressInfoBinding) {
        // The Next button is enabled or disabled to match the view model's validation result.
        observe(model.validationEvent) {
            dataBinding.btnNext.isEnabled = it
        }

        // Each option change first wipes the field: it gets the new title, the text is cleared and
        // input filters are removed before being reconfigured.
        observe(model.selectedOptionChangeEvent) {
            dataBinding.edtInfo.apply {
                setTitleText(it.value)

                clear()

                clearFilters()
            }

            dataBinding.edtCountryCode.isVisible(model.isSelectedOptionPhoneNumber())

            // Phone numbers get the phone input type and special characters allowed; every other
            // option gets plain text with special characters not allowed.
            val type = if (model.isSelectedOptionPhoneNumber()) AppTextField.InputTypes.PHONE_NUMBER
                    else AppTextField.InputTypes.PLAIN_TEXT

            val allowSpecialChars = model.isSelectedOptionPhoneNumber()

            dataBinding.edtInfo.setInputType(type)
            dataBinding.edtInfo.setAllowSpecialCharacters(allowSpecialChars)

            // When creating, the field is prefilled from the customer's own data. Email and phone
            // stay editable, while the national id is filled and then locked. A code other than
            // these three leaves the field empty.
            if(args.operation == AddressOperation.CREATE) {
                when(it.code) {
                    "EMAIL" -> {
                        dataBinding.edtInfo.enable(true)
                        dataBinding.edtInfo.setInput(model.getMailOfCustomer(), true)
                    }
                    "PHONE_NUMBER" -> {
                        dataBinding.edtInfo.enable(true)
                        dataBinding.edtCountryCode.setInput(model.phoneCode)
                        dataBinding.edtInfo.setInput(model.getPhoneNumberOfCustomer(), true)
                    }
                    "NATIONAL_ID" -> {
                        dataBinding.edtInfo.setInput(model.getCustomerSSN(), true)
                        dataBinding.edtInfo.enable(false)
                    }
                }
            } else {
                // When updating, the stored value is restored only if the chosen option matches
                // the existing address's type. A phone value is split into country code and
                // number. Any other registration value type, including a missing one, throws.
                if (args.easyAddress?.accountType?.code == model.selectedOption.code) {
                    dataBinding.edtInfo.clear()

                    when (val valueType = args.easyAddress?.registrationValueType) {
                        is PhoneNumberRegistrationValue -> {
                            dataBinding.edtCountryCode.setInputForce(valueType.countryCode, true)
                            dataBinding.edtInfo.setInputForce(valueType.phoneNumber, true)
                        }
                        is NationalIdRegistrationValue,
                        is MailRegistrationValue -> dataBinding.edtInfo.setInputForce(args.easyAddress?.registrationValue, true)
                        else -> throw IllegalStateException("This registration value type can not be found")
                    }
                }

                // The national id is always overwritten with the customer's SSN and locked, even
                // after the stored value was restored above.
                when(it.code) {
                    "EMAIL" -> dataBinding.edtInfo.enable(true)
                    "PHONE_NUMBER" -> dataBinding.edtInfo.enable(true)
                    "NATIONAL_ID" -> {
                        dataBinding.edtInfo.setInputForce(model.getCustomerSSN(), true)
                        dataBinding.edtInfo.enable(false)
                    }
                }
            }
        }

        observe(model.accountsLiveData) {
            // The picker receives the accounts, a localized title, the child fragment manager for
            // its selector, and the view model's index to preselect.
            dataBinding.accountPicker.setAccounts(
                it,
                localizedText(LocalizationR.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }

        observe(model.accountsErrorLiveData) {
            // The picker is shown only when loading succeeded and no account was fixed by
            // arguments. The error block's visibility is not changed here.
            dataBinding.accountPicker.visibility =
                if (!it.isError && args.selectedAccount == null) View.VISIBLE else View.GONE
        }

        // Picking an account in the picker passes its id to the view model.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.onAccountChanged(it.account.accountId)
        }

        observe(model.accountSaveEvent) {
            // An empty string is used in the messages when no account is selected.
            val selectedAccountNumber = model.selectedAccount?.number ?: ""

            // Only OTP_NOT_REQUIRED goes straight to success. Any other status opens OTP
            // validation with the save result, entered value, account number and operation.
            if (it.verificationStatus == VerificationStatus.OTP_NOT_REQUIRED) {
                // If the previous entry is the landing screen, the pop removes it as well;
                // otherwise it removes only this form. Either way, Back from the success screen
                // skips this form.
                val backStackEntry = findNavController().previousBackStackEntry

                findNavController().navigate(
                    InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(
                        SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                LocalizationR.string.insant_payment_register_success_message,
                                params = listOf(
                                    "accountValue" to selectedAccountNumber,
                                    "registrationValue" to model.searchValue
                                )
                            ),
                            animationAsset = Animation.SUCCESS
                        )
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(
                            if (backStackEntry?.destination?.id == R.id.instantPaymentLandingFragment)
                                R.id.instantPaymentLandingFragment else R.id.instantPaymentAddressInfoFragment,
                            true
                        ).build()
                )
            } else {
                findNavController().navigate(
                    InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(
                        it,
                        model.searchValue,
                        selectedAccountNumber,
                        args.operation
                    )
                )
            }
        }

        observe(model.accountUpdateEvent) {
            val selectedAccountNumber = model.selectedAccount?.number ?: ""
            // Unlike the save path, this checks the whole back stack for the landing screen, not
            // only the previous entry.
            val popUp = run {
                if (findNavController().isFragmentInBackStack(R.id.instantPaymentLandingFragment))
                    R.id.instantPaymentLandingFragment
                else R.id.instantPaymentAddressInfoFragment
            }

            // The condition is reversed from the save path: every status except OTP_REQUIRED goes
            // to the success screen with the update message.
            if (it.verificationStatus != VerificationStatus.OTP_REQUIRED) {
                findNavController().navigate(
                    InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(
                        SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                LocalizationR.string.insant_payment_update_success_message,
                                params = listOf(
                                    "accountValue" to selectedAccountNumber,
                                    "registrationValue" to model.searchValue
                                )
                            ),
                            animationAsset = Animation.SUCCESS
                        )
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(
                            popUp,
                            true
                        ).build()
                )
            } else {
                // OTP_REQUIRED opens OTP validation with the same arguments as the save path,
                // including the operation so that screen knows it is an update.
                findNavController().navigate(
                    InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(
                        it,
                        model.searchValue,
                        selectedAccountNumber,
                        args.operation
                    )
                )
            }
        }
    }
}
