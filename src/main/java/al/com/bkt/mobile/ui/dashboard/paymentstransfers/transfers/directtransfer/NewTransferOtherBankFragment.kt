/*
 * Collects an IBAN, a beneficiary name and a nickname for a transfer to another bank, passing each
 * edit to a BeneficiaryViewModel that Koin shares at activity scope with other screens. The Next
 * button asks the view model to check the IBAN. The result comes back through ibanInfoLiveData,
 * whose observer shows an ID-expiration error, opens the beneficiary-address screen for
 * international transfers, or opens the bank-account graph with the built beneficiary item. The
 * Next button's enabled state follows nextButtonActiveOnIban.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.IbanListener
import al.com.bkt.mobile.util.extensions.removeSpaces

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewTransferOtherBankFragment : BaseFragment<BeneficiaryViewModel, FragmentNewTransferOtherBankBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_transfer_other_bank

    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel<BeneficiaryViewModel>()

    private val args by navArgs<NewTransferOtherBankFragmentArgs>()

    override fun bindViewModel(
        model: BeneficiaryViewModel,
        dataBinding: FragmentNewTransferOtherBankBinding
    ) {
        dataBinding.vm = model
        // Both flow values are set before the listeners and observers are attached, so every later
        // callback sees this screen's flow.
        model.beneficiaryFlow = BeneficiaryFlow.TRANSFER
        model.setTransferFlow(args.transferFlow)
        dataBinding.etName.setValidationFunction { nameValidation(it) }

        dataBinding.btnNext.click {
            // Spaces are stripped from the field text before the check. The outcome arrives
            // through the ibanInfoLiveData observer, not as a return value.
            model.checkIbanMainAccount(dataBinding.etIban.currentInput.removeSpaces(), "")
        }

        dataBinding.etIban.ibanListener = (object : IbanListener {
            override fun onValidIbanInput(iban: String) {
                model.onIbanEntered(iban)
            }

            // Invalid input is still forwarded, so the view model always holds the latest text.
            override fun onInvalidIbanInput(invalidIban: String) {
                model.onIbanEntered(invalidIban)
                // Formatting is decided once the text reaches exactly two characters. For example,
                // "AL" starts with a capital letter, so formatting turns on. "12" turns it off.
                // Only the first character is tested.
                if (invalidIban.length == 2) {
                    if (invalidIban.matches(Regex("^[A-Z].*$"))) {
                        dataBinding.etIban.setTextShouldFormat(true)
                    } else {
                        dataBinding.etIban.setTextShouldFormat(false)
                    }
                }
            }
        })

        dataBinding.etName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onBeneficiaryNameSurnameEntered(input)
            }
        })

        dataBinding.etNickname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onNicknameEntered(input)
            }
        })

        // Earlier entries held by the shared view model are restored into the fields, so returning
        // to this screen keeps them.
        dataBinding.etName.setInput(model.beneficiaryNameSurnameEntered, true)
        dataBinding.etNickname.setInput(model.nicknameEntered, true)

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        modelOtherBank: BeneficiaryViewModel,
        dataBinding: FragmentNewTransferOtherBankBinding
    ) {
        observe(modelOtherBank.ibanInfoLiveData) {
            // An expired ID takes priority and blocks international navigation.
            if (modelOtherBank.isInternationalTransfer() && modelOtherBank.isIdExpired()) {
                modelOtherBank.showInternationalExpirationError()
            } else if (modelOtherBank.isInternationalTransfer()) {
                navigateToBeneficiaryAddress(dataBinding)
                // This runs even when navigateToBeneficiaryAddress does nothing because the name
                // is invalid.
                modelOtherBank.onBeneficiaryTypeSelected(modelOtherBank.ibanOptionIndex)
            } else {
                val beneficiaryItem = modelOtherBank.beneficiaryItemData
                navigateToBankAccount(beneficiaryItem)
            }
        }
        observe(modelOtherBank.nextButtonActiveOnIban) {
            dataBinding.btnNext.isEnabled = it
        }
    }

    /**
     * Empty and whitespace-only names fail validation.
     */
    fun nameValidation(name: String): Boolean {
        return name.isNotBlank()
    }

    private fun navigateToBeneficiaryAddress(dataBinding: FragmentNewTransferOtherBankBinding) {
        // If the name field is not valid, this method does nothing.
        if (dataBinding.etName.currentStatus == AppTextField.Status.VALID) {
            val newBeneficiary = vModel().newBeneficiary.value
            // A name already on the beneficiary is kept. The typed name only fills a null or empty
            // value.
            if (newBeneficiary?.nameSurname.isNullOrEmpty()) {
                newBeneficiary?.nameSurname = dataBinding.etName.currentInput
            }
            val direction =
                NewTransferInternationalFragmentDirections.actionToBeneficiaryAddressFragment()
            findNavController().navigate(direction)
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        val direction = NewTransferOtherBankFragmentDirections.actionToGraphTransferToBankAccount(
            beneficiaryItem
        )
        findNavController().navigate(direction)
    }
}
