/*
 * Shows the credit card application income step, where the user enters salary, rent and business
 * amounts, each with a payment channel and a currency, and passes the result to the personal
 * information step. Navigation arguments seed the ViewModel first; input fields are then
 * pre-filled from it, and every edit, channel choice and currency choice is sent back to it
 * through listeners and observers. Currency pickers are filled only after the ViewModel's
 * incomeCurrencies LiveData emits. Salary inputs are wired only when the customer is not flagged
 * as a salary customer.
 */
package al.com.bkt.mobile.ui.card.credit.application.income

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationIncomeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Koin supplies the ViewModel, and the base class calls bindViewModel with it and the inflated
 * data binding.
 */
class CardApplicationIncomeFragment :
    BaseFragment<CardApplicationIncomeViewModel, FragmentCreditCardApplicationIncomeBinding>() {
    private val navArgs by navArgs<CardApplicationIncomeFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.fragment_credit_card_application_income
    override fun getViewModel(): Lazy<CardApplicationIncomeViewModel> = viewModel<CardApplicationIncomeViewModel>()

    override fun bindViewModel(
        model: CardApplicationIncomeViewModel,
        dataBinding: FragmentCreditCardApplicationIncomeBinding
    ) {
        // Must run before populateInputs and observeCurrencyData, since both read domainData and
        // the amounts and selections derived from it; it runs again each time the view is bound.
        model.setDomainData(navArgs.data)

        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        populateInputs()
        bindClickListeners()
        observeCurrencyData()

        // Requests currencies only when none are held yet, so a rebound view whose ViewModel kept
        // its list shows that list without another request.
        if (model.incomeCurrencies.value.isNullOrEmpty()) {
            model.getIncomeCurrencies()
        }
    }

    private fun populateInputs() {
        val model = vModel()

        val salaryCustomer = model.domainData.salaryCustomer
        // A null salaryCustomer or a flag that is null or false both count as non-salary, and only
        // then are the salary amount and channel set up.
        if (salaryCustomer?.isSalaryCustomer != true) {
            // Pre-fill salary amount and payment channel
            with(binding.edtSalary) {
                setAmount(
                    model.salaryAmount.toString().toBigDecimal(),
                    false
                )
                // Edits reach the ViewModel as Double, so the BigDecimal from the field is
                // narrowed before it is stored.
                setAmountChangeListener { amountValue, _ ->
                    model.onSalaryAmountChanged(amountValue.toDouble())
                }
            }
            with(binding.rbgSalaryPaymentChannel) {
                setOptionItems(model.paymentChannels)
                // indexOf gives -1 when the stored channel is not in paymentChannels.
                setDefaultSelectedItem(model.paymentChannels.indexOf(model.selectedSalaryPaymentChannel))
            }
        }

        // Pre-fill rent
        with(binding.edtRent) {
            setAmount(
                model.rentAmount.toString().toBigDecimal(),
                false
            )
            setAmountChangeListener { amountValue, _ ->
                model.onRentAmountChanged(amountValue.toDouble())
            }
        }
        with(binding.rbgRentPaymentChannel) {
            setOptionItems(model.paymentChannels)
            setDefaultSelectedItem(model.paymentChannels.indexOf(model.selectedRentPaymentChannel))
        }

        // Pre-fill business
        with(binding.edtBusiness) {
            setAmount(
                model.businessAmount.toString().toBigDecimal(),
                false
            )
            setAmountChangeListener { amountValue, _ ->
                model.onBusinessAmountChanged(amountValue.toDouble())
            }
        }
        with(binding.rbgBusinessPaymentChannel) {
            setOptionItems(model.paymentChannels)
            setDefaultSelectedItem(model.paymentChannels.indexOf(model.selectedBusinessPaymentChannel))
        }
    }

    private fun bindClickListeners() {
        val model = vModel()
        // The retry link on the currency error layout repeats the same request made in
        // bindViewModel.
        binding.layoutErrorIncomeCurrencies.tvTryAgain.click {
            model.getIncomeCurrencies()
        }

        binding.rbgSalaryPaymentChannel.setOnItemClickListener {
            model.onSalaryPaymentChannelSelected(it)
        }

        binding.rbgRentPaymentChannel.setOnItemClickListener {
            model.onRentPaymentChannelSelected(it)
        }

        binding.rbgBusinessPaymentChannel.setOnItemClickListener {
            model.onBusinessPaymentChannelSelected(it)
        }

        // Passes updatedDomainData, which holds the user's edits, rather than the domainData
        // received in the arguments.
        binding.btnNext.click {
            findNavController().navigate(
                CardApplicationIncomeFragmentDirections.actionCardApplicationIncomeFragmentToCardApplicationPersonalInformationFragment(
                    model.updatedDomainData
                )
            )
        }
    }

    private fun observeCurrencyData() {
        val model = vModel()
        // Captures the current binding in a local, which the observer lambdas below then use.
        val binding = binding

        // Runs on every emission and rebuilds all pickers from currencyListForPicker, restoring
        // each prior choice through its currencyIndex, or passing null when none was made.
        observe(model.incomeCurrencies) {
            // Setup the currency pickers once data arrives
            val salaryCustomer = model.domainData.salaryCustomer
            if (salaryCustomer?.isSalaryCustomer != true) {
                binding.cpSalary.setCurrencies(
                    model.currencyListForPicker,
                    localizedText(al.com.bkt.localization.R.string.currency_selection),
                    childFragmentManager,
                    model.selectedSalaryCurrency?.currencyIndex
                )
            }
            binding.cpRent.setCurrencies(
                model.currencyListForPicker,
                localizedText(al.com.bkt.localization.R.string.currency_selection),
                childFragmentManager,
                model.selectedRentCurrency?.currencyIndex
            )
            binding.cpBusiness.setCurrencies(
                model.currencyListForPicker,
                localizedText(al.com.bkt.localization.R.string.currency_selection),
                childFragmentManager,
                model.selectedBusinessCurrency?.currencyIndex
            )
        }

        // Observe currency selections – salary only for non-salary customers
        val salaryCustomer = model.domainData.salaryCustomer
        // Uses the same check as populateInputs, so salary currency choices are forwarded only
        // when the salary picker was set up.
        if (salaryCustomer?.isSalaryCustomer != true) {
            observe(binding.cpSalary.selectedCurrencyLiveData) {
                model.onSalaryCurrencySelected(it)
            }
        }

        observe(binding.cpRent.selectedCurrencyLiveData) {
            model.onRentCurrencySelected(it)
        }

        observe(binding.cpBusiness.selectedCurrencyLiveData) {
            model.onBusinessCurrencySelected(it)
        }
    }
}
