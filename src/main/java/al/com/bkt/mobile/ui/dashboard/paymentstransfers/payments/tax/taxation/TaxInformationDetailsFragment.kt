/*
 * Drives the tax payment details screen, where the user picks a paying account, enters an amount
 * and a description, and moves on to confirmation. The serial number and ID come from navigation
 * arguments and are only displayed. User input flows into TaxPaymentsViewModel: account choices,
 * amount, balance-check status and description. The model's LiveData in turn fills the account
 * picker, shows account load errors, feeds the balance check and enables Next. On Next, the
 * model's current state is copied into a TaxReviewModel that is passed to the confirm screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationDetailsFragment :
    BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_tax_information_details

    override fun getViewModel(): Lazy<TaxPaymentsViewModel> = viewModel<TaxPaymentsViewModel>()

    private val args: TaxInformationDetailsFragmentArgs by navArgs()

    private val customerIdProvider by inject<CustomerIdProvider>()
    private val taxAccountMapper by inject<TaxAccountMapper>()

    /**
     * Icon of the last picked account, kept here because selectAccount only receives the account
     * number. It stays 0 until the picker emits a selection.
     */
    private var accountIcon: Int = 0


    override fun bindViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationDetailsBinding
    ) {
        dataBinding.vm = model
        // Balance checks launched by the input component run in the ViewModel's scope rather than
        // the view's.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        dataBinding.kvTaxSerial.setKeyText(localizedText(al.com.bkt.localization.R.string.tax_serial_number))
        dataBinding.kvTaxSerial.setValueText(args.barcode)
        // Corporate users see the company ID label and every other user type sees the personal
        // ID/NIPT label. In both cases the value shown is args.ssn.
        dataBinding.kvCompanyId.setKeyText(if (customerIdProvider.getUserType() == UserType.CORPORATE)
            localizedText(al.com.bkt.localization.R.string.company_id)
        else
            localizedText(al.com.bkt.localization.R.string.personal_id_company_nipt)
        )
        dataBinding.kvCompanyId.setValueText(args.ssn)

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })


        // Puts back a description the model already holds; when it is empty the field is left
        // untouched.
        if (model.getDescriptionOnInformationDetails().isNotEmpty()) {
            dataBinding.etDescription.setInput((model.getDescriptionOnInformationDetails()))
        }

        dataBinding.btnNext.click {
            // This local val shadows the ViewModel parameter, but inside its own initializer
            // `model` still refers to the ViewModel. With no selected account, the account fields
            // become empty strings and the available balance becomes null.
            val model =   TaxReviewModel(
                serialNumber = args.barcode,
                companyId = args.ssn,
                accountNumber = model.getSelectedAccount()?.number ?: "",
                accountBranch = model.getSelectedAccount()?.branch ?: "",
                accountDescription = model.getSelectedAccount()?.description ?: "",
                accountIconRes = accountIcon,
                accountAvailableBalance = model.getSelectedAccount()?.availableBalance,
                accountCurrency = model.getSelectedAccount()?.currency ?: "",
                amount = model.getAmount(),
                description = model.getDescriptionOnInformationDetails(),
            )
            findNavController().navigate(
                TaxInformationDetailsFragmentDirections.actionToTaxInformationConfirmFragment(
                    model
                )
            )
        }

        // Retry after an account load error: clears the error view, shows the picker again and
        // asks the model to reload accounts.
        dataBinding.getImageViewErrorAction()?.click {
            dataBinding.layoutErrorAccounts.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationDetailsBinding
    ) {
        observe(model.accountsLiveData) {
            // An empty list leaves the picker as it is. The preselected index comes from indexOf,
            // so it is -1 when no account is selected or the selected one is missing from the
            // list.
            if (it.accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    taxAccountMapper.listMap(it.accounts),
                    localizedText(al.com.bkt.localization.R.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.getSelectedAccount())
                )
            }
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            // The model stores the selection by accountId, while the icon is kept locally for the
            // review model.
            model.selectAccount(number = it.account.accountId)
            accountIcon = it.account.icon

        }

        observe(model.errorAccountsLiveData) {
            dataBinding.setAccountsErrorViewState(it)
        }

        // The model decides when Next is enabled; this only mirrors its value onto the button.
        observe(model.isNextButtonActiveOnInformationDetail()) {
            dataBinding.btnNext.isEnabled = it
        }

        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceInputComponent.amountLiveData) {
            model.onAmountChanged(it.toDouble())
        }

        // Balance-check results flow back into the model.
        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }
}
