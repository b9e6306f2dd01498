/*
 * Shows the credit card application settings step, where the user picks a card limit, account,
 * statement option, payment limit and online limit before continuing. bindViewModel hands the
 * navigation arguments to the view model, fills the header and default selections, attaches click
 * listeners and observers, and then requests only the option lists that are still missing. Each
 * observer redraws one widget from a view model LiveData. When customer information arrives, the
 * fragment navigates either to the personal information step or to the income step.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.uicomponents.HorizontalCollectionView

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class CardApplicationSettingsFragment :
    BaseFragment<CardApplicationSettingsViewModel, FragmentCreditCardApplicationSettingsBinding>() {

    /**
     * Its data field is the application state carried in from the previous step.
     */
    private val args by navArgs<CardApplicationSettingsFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_credit_card_application_settings

    /**
     * The view model comes lazily from Koin through the fragment scope.
     */
    override fun getViewModel(): Lazy<CardApplicationSettingsViewModel> = viewModel()

    override fun bindViewModel(
        model: CardApplicationSettingsViewModel,
        dataBinding: FragmentCreditCardApplicationSettingsBinding,
    ) = with(dataBinding) {
        // Set before anything else reads the view model, so the selection positions and the
        // currency below come from the incoming application data.
        model.domainData = args.data
        lifecycleOwner = viewLifecycleOwner
        vm = model

        bindHeaderAndSelections()
        bindClickListeners()
        initObservers()

        // Runs after the observers are attached, so the results of these requests reach the
        // widgets through them.
        model.loadMissingData()
    }

    /**
     * Requests only data that is absent or empty, so a view model that already holds values keeps
     * them. Card limits and accounts are not requested here; in this file they are requested only
     * from the retry buttons.
     */
    private fun CardApplicationSettingsViewModel.loadMissingData() {
        if (salaryCustomer.value == null) getSalaryCustomerAndRelatedData()
        if (statementOptions.value.isNullOrEmpty()) getStatements()
        if (paymentLimits.value.isNullOrEmpty()) getPaymentLimitOptions()
        if (onlineLimits.value.isNullOrEmpty()) getOnlineLimitOptions()
    }

    private fun FragmentCreditCardApplicationSettingsBinding.bindHeaderAndSelections() {
        with(vModel()) {
            tvLimitTitle.text = localizedText(
                LocalizationR.string.credit_card_application_limit_selection_title,
                params = listOf("currency" to currency),
            )

            // Default positions are set before the option items arrive in the statementOptions and
            // paymentLimits observers.
            rbgStatementOptions.setDefaultSelectedItem(getPositionOfSelectedStatementOption())
            rbgPaymentLimits.setDefaultSelectedItem(getPositionOfSelectedPaymentLimit())
        }
    }

    private fun FragmentCreditCardApplicationSettingsBinding.bindClickListeners() {
        with(vModel()) {
            // The view model has LiveData of the same names, so the error blocks are read from the binding explicitly.
            this@bindClickListeners.errorLimits.tvTryAgain.click { getCardLimits() }
            this@bindClickListeners.errorAccounts.tvTryAgain.click { getAccounts() }
            this@bindClickListeners.errorStatementOptions.tvTryAgain.click { getStatements() }
            this@bindClickListeners.errorPaymentLimits.tvTryAgain.click { getPaymentLimitOptions() }
            this@bindClickListeners.errorOnlineLimits.tvTryAgain.click { getOnlineLimitOptions() }
            errorInterestEffectiveRate.tvTryAgain.click { getEffectiveInterestRate() }
            rbgStatementOptions.setOnItemClickListener { onStatementOptionSelected(it) }
            rbgPaymentLimits.setOnItemClickListener { onPaymentLimitSelected(it) }

            // Next does not navigate directly; it starts the customer information request, and the
            // customerInformationLiveData observer navigates when that request completes.
            btnNext.click { getCustomerInformation() }
        }
    }

    private fun FragmentCreditCardApplicationSettingsBinding.initObservers() {
        with(vModel()) {
            observe(errorAccounts) {
                // Any accounts error leaves this screen for the no-account screen, passing the
                // local currency and the card application flow mode.
                if (it.isError) {
                    findNavController().navigate(
                        CardApplicationSettingsFragmentDirections.actionToNoAccountFragment(
                            localCurrency(),
                            FlowMode.CARD_APPLICATON,
                        ),
                    )
                }
            }

            observe(accountListForPicker) {
                accountPicker.setAccounts(
                    it,
                    localizedText(LocalizationR.string.account_selection),
                    childFragmentManager,
                    accountList?.indexOf(selectedAccount),
                )
            }

            observe(accountPicker.selectedAccountLiveData) { onAccountSelected(it) }

            observe(limits) {
                // Limits are shown as numbers without a currency symbol, because the title already
                // names the currency.
                hcvLimits.setData(it.map { cardLimit ->
                    cardLimit.toDouble().toMoneyFormatWithoutCurrency(requireContext())
                })

                // With an empty list, nothing is selected and no listener is attached. Otherwise
                // the code waits SELECTION_DELAY_TIME, selects the stored position, and only then
                // attaches the listener, so this code has no listener on the view during the
                // initial select.
                if (it.isNotEmpty()) {
                    coroutineScope.launch {
                        delay(SELECTION_DELAY_TIME)
                        hcvLimits.select(selectedCardLimitPosition)
                        hcvLimits.setSelectionListener(HorizontalCollectionView.SelectionListener { position -> onCardLimitSelected(position) })
                    }
                }
            }

            observe(preApprovedCardLimit) {
                tvPreApprovedDescription.text = localizedText(
                    LocalizationR.string.credit_card_application_pre_approved_limit_description,
                    params = listOf("limitWithCurrency" to it.toMoneyFormat(requireContext(), currency)),
                )
            }

            observe(statementOptions) {
                rbgStatementOptions.setOptionItems(getStatementOptionsAsOptionList())
            }

            observe(paymentLimits) {
                rbgPaymentLimits.setOptionItems(getPaymentLimitsAsOptionList())
            }

            observe(onlineLimits) {
                hcvOnlineLimit.setData(
                    it.map { limit -> limit.toDouble().toInt().toString() },
                )

                // Uses the same delayed select-then-listen order as the card limits.
                if (it.isNotEmpty()) {
                    coroutineScope.launch {
                        delay(SELECTION_DELAY_TIME)
                        hcvOnlineLimit.select(selectedOnlineLimitPosition)
                        hcvOnlineLimit.setSelectionListener(HorizontalCollectionView.SelectionListener { position -> onOnlineLimitSelected(position) })
                    }
                }
            }

            // The emitted value is ignored; the event only triggers navigation with the view
            // model's updated application data.
            observe(customerInformationLiveData) { _ ->
                val domainData = getUpdatedDomainData()
                // Only an explicit true goes to personal information; false or a not-yet-loaded
                // salaryCustomer goes to the income step.
                val directions = if (salaryCustomer.value?.salaryCustomer == true) {
                    CardApplicationSettingsFragmentDirections
                        .actionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(
                            domainData,
                        )
                } else {
                    CardApplicationSettingsFragmentDirections
                        .actionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(
                            domainData,
                        )
                }
                findNavController().navigate(directions)
            }

            // The option's subtitle fills the statement date, and its paymentDate fills the
            // separate payment date line.
            observe(selectedStatementOption) {
                with(tvStatementDescription) {
                    text = this@CardApplicationSettingsFragment.localizedText(
                        LocalizationR.string.credit_card_application_statement_date,
                        params = arrayListOf("date" to it.subtitle),
                    )
                }
                with(tvStatementPaymentDate) {
                    text = this@CardApplicationSettingsFragment.localizedText(
                        LocalizationR.string.credit_card_application_payment_date,
                        params = arrayListOf("date" to it.paymentDate),
                    )
                }
            }

            observe(interestRates) {
                with(tvInterestEffectiveRate) {
                    setKeyText(localizedText(LocalizationR.string.interest_effective_rate))
                    // The rate is shown as is, with a percent sign; for example, 12.5 becomes
                    // "12.5%".
                    setValueText("${it.effectiveInterestRate}%")
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before preselecting a position in a horizontal collection after
         * its data is set.
         */
        const val SELECTION_DELAY_TIME = 100L
    }
}
