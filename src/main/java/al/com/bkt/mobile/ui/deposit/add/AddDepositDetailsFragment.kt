/*
 * Collects the details of a new deposit (source account, interest, automatic renewal, terms
 * acceptance) and turns them into a confirmation model for the next screen. bindViewModel wires
 * views to an AddDepositViewModel shared with the activity, starts validation and account loading,
 * then observeViewModel links LiveData streams in both directions. Clicking the terms checkbox
 * only requests the terms document; its arrival opens the document viewer, and the viewer's result
 * sets the agreement, updates the checkbox and revalidates. Destroying the view resets the
 * agreement.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.DepositAccountToAccountModelMapper
import al.com.bkt.mobile.ui.deposit.model.AccountIndicator
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel

import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddDepositDetailsFragment: NavigationFragment<AddDepositViewModel, FragmentAddDepositDetailsBinding>() {

    private val navArgs: AddDepositDetailsFragmentArgs by navArgs()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_deposit_details

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so values chosen on earlier
     * deposit screens are still present here.
     */
    override fun getViewModel(): Lazy<AddDepositViewModel> = sharedViewModel()

    /**
     * The shared model outlives this view, so without the reset an earlier approval would still
     * count when the screen is shown again.
     */
    override fun onDestroyView() {
        // Reset contract confirmation
        vModel().confirmAgreement(false)
        super.onDestroyView()
    }

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: FragmentAddDepositDetailsBinding) {
        dataBinding.vm = model
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        // Validation runs before the observers attach; LiveData keeps its latest value, so the
        // Next button observer still receives the result.
        model.validateDepositDetails()

        // A contract file is set only when the screen was opened with a product that has one; the
        // maturity path sets none.
        navArgs.selectedProduct?.depositProduct?.contractFileName?.let {
            model.setContractFile(it)
        }

        // Accounts are requested with the FROM indicator and the selected currency code, or an
        // empty code when no currency is selected.
        model.getAccounts(AccountIndicator.FROM.code, model.selectedCurrency?.code.orEmpty())
        // Seeds the interest field from the model's current value, or an empty string when it has
        // none.
        dataBinding.edtInterest.setInputForce(model.interestLiveData.value.orEmpty())

        dataBinding.swAutomaticRenewal.setOnCheckedChangeListener { button, checked ->
            onAutomaticRenewalChanged(model, button, checked)
        }

        // The stored position restores the selection after the view is recreated; each click
        // stores the position and looks up the renewal type at that index.
        dataBinding.rbgRenewalTypes.apply {
            setDefaultSelectedItem(index = model.selectedRenewalTypePosition)
            setOnItemClickListener { position ->
                model.selectedRenewalTypePosition = position
                model.selectedRenewalType = model.renewalTypesLiveData.value?.get(position)
            }
        }

        dataBinding.btnNext.setOnClickListener {
            onNextClicked(model, this, model)
        }

        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.errorViewState = null
            dataBinding.accountPicker.visible()
            // Attempt to fetch the list of accounts again
            model.getAccounts(AccountIndicator.FROM.code, model.selectedCurrency?.code.orEmpty())
        }

        dataBinding.cbConfirmation.setOnClickListener {
            onTermsCheckboxClicked(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    companion object {
        /**
         * Navigation happens only when currency, amount and source account are all non-null and a
         * product or maturity was passed in. Renewal type is kept only while automatic renewal is
         * switched on. When a product exists the maturity is ignored; when the product is null but
         * a maturity exists, the model gets a null product and that maturity. If any of these is
         * missing, the click does nothing.
         */
        private fun onNextClicked(
            thisWith: AddDepositViewModel,
            fragment: AddDepositDetailsFragment,
            model: AddDepositViewModel
        ) {
            val renewalType =
                if (thisWith.isAutomaticRenewalSelected.get() == true) thisWith.selectedRenewalType
                else null

            // A selected product takes precedence over a selected maturity
            val confirmationModel = thisWith.selectedCurrency?.let { currency ->
                thisWith.amount?.toDouble()
                    ?.let { amount ->
                        thisWith.selectedAccount?.let { fromAccount ->
                            fragment.navArgs.selectedProduct?.let { product ->
                                AddDepositConfirmationModel(
                                    fromAccount,
                                    product.depositProduct,
                                    null,
                                    model.interestRate,
                                    renewalType,
                                    amount,
                                    currency
                                )
                            } ?: fragment.navArgs.selectedMaturity?.let { maturity ->
                                AddDepositConfirmationModel(
                                    fromAccount,
                                    null,
                                    maturity,
                                    model.interestRate,
                                    renewalType,
                                    amount,
                                    currency
                                )
                            }
                        }
                    }
            }

            confirmationModel?.let {
                val action =
                    AddDepositDetailsFragmentDirections
                        .actionAddDepositDetailsFragmentToAddDepositConfirmationFragment(it)
                fragment.findNavController().navigate(action)
            }
        }

        /**
         * The click only requests the terms; the checkbox's real state is set later from the
         * document viewer result.
         */
        private fun onTermsCheckboxClicked(
            model: AddDepositViewModel,
            it: View
        ) {
            model.getTermsAndConditions()
        }

        /**
         * Mirrors the switch into the observable field that onNextClicked reads.
         */
        private fun onAutomaticRenewalChanged(
            thisWith: AddDepositViewModel,
            button: CompoundButton,
            checked: Boolean
        ) {
            thisWith.isAutomaticRenewalSelected.set(checked)
        }
    }

    /* Custom Document Viewer Result */
    private val documentViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onDocumentViewerResult
    )

    /**
     * Injected lazily by Koin and used to convert the loaded accounts for the picker.
     */
    internal val accountMapper: DepositAccountToAccountModelMapper by inject()

    private fun observeViewModel(
        model: AddDepositViewModel,
        dataBinding: FragmentAddDepositDetailsBinding
    ) {
        // indexOf returns -1 when the selected account is null or absent from the new list.
        observe(model.accountsLiveData) { allAccounts ->
            dataBinding.accountPicker.setAccounts(
                accounts = allAccounts.let { accountMapper.listMap(it) },
                title = localizedText(al.com.bkt.localization.R.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = allAccounts.indexOf(model.selectedAccount)
            )
        }

        observe(model.errorAccountsLiveData) {
            dataBinding.accountsErrorViewState = it
        }

        // Sends the picker's choice back to the model, so the model's selected account follows the
        // user.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.renewalTypesLiveData) { items ->
            dataBinding.rbgRenewalTypes.setOptionItems(items)
        }

        // A null validation value is treated as disabled.
        observe(model.depositStep2ValidationLiveData) { enabled ->
            dataBinding.btnNext.isEnabled = enabled == true
        }

        // The MIME type comes from the file extension, for example "terms.PDF" gives "PDF",
        // lowercased to "pdf" before the lookup. A name without a dot passes an empty extension.
        observe(model.termsAndConditionsLiveData) { termsAndConditionsDocument ->
            documentViewerLauncher.launch(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        true,
                        base64data = termsAndConditionsDocument?.content,
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            termsAndConditionsDocument?.fileName.orEmpty()
                                .substringAfterLast('.', "").lowercase()
                        ),
                        fileName = termsAndConditionsDocument?.fileName.orEmpty(),
                        title = localizedText(al.com.bkt.localization.R.string.terms_conditions)
                    )
                )
            )
        }

        // The model supplies the balance check data, and the component's status is fed back to the
        // model below.
        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceLabelComponent.getCheckBalanceStatusLiveData()) { status ->
            model.onCheckBalanceStatusChanged(status)
        }
    }

    /**
     * A missing result intent or extra counts as not approved. The agreement is stored and the
     * checkbox updated before revalidation, so the Next button reflects the new agreement.
     */
    private fun onDocumentViewerResult(result: ActivityResult) {
        val confirmed = result.data?.getBooleanExtra("KEY_APPROVED", false)
            ?: false

        vModel().confirmAgreement(confirmed)
        binding.cbConfirmation.updateCheck(confirmed)
        vModel().validateDepositDetails()
    }
}
