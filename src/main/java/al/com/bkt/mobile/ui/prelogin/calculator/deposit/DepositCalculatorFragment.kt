/*
 * Runs a deposit calculator screen that collects an amount, a maturity date and a currency, writes
 * them onto a view model shared with the activity, and asks it to calculate. `bindViewModel` first
 * registers the observers, then sets up the views. The observers fill the currency picker, show
 * the currency error state, and open the result screen when a deposit result arrives. On
 * calculate, every input is written to the model before `calculateDeposit` runs.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.deposit

import al.com.bkt.localization.R as L
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DepositCalculatorFragment :
        NavigationFragment<CalculatorViewModel, FragmentDepositCalculatorBinding>() {

    private val currencyMapper by inject<CurrencyMapper>()

    override fun getLayoutId(): Int = R.layout.fragment_deposit_calculator

    /**
     * Koin's `sharedViewModel` scopes the instance to the host activity, so other fragments there
     * see the same inputs and results.
     */
    override fun getViewModel(): Lazy<CalculatorViewModel> = sharedViewModel()

    fun initObserver(model: CalculatorViewModel) {

        observe(this, model.currenciesLiveData) {
            // Each emission rebuilds the picker list, keeping only mapped items that are
            // `CurrencyModel` and preselecting the model's current index.
            binding.currencyPicker.setCurrencies(
                    currencyMapper.listMap(it).filterIsInstance<CurrencyModel>(),
                    localizedText(L.string.currency),
                    childFragmentManager,
                    model.getIndexOfSelectedCurrency()
            )
        }

        observe(this, model.errorCurrenciesLiveData) {
            binding.setCurrencyErrorViewState(it)
        }

        observe(this, model.calculateDepositLiveData) {
            // The currency is read at emission time, after the calculate click has stored it.
            navigator.navigateToCalculatorResult(requireContext(), deposit = it, currency = model.depositCurrency)
        }
    }

    override fun bindViewModel(model: CalculatorViewModel, dataBinding: FragmentDepositCalculatorBinding) {

        initObserver(model)

        dataBinding.datepicker.apply {
            setManager(childFragmentManager)
            addDatePickerShadow()
            selectToday(requireContext())
            // Selectable dates run from today's start, or the current time if that is null, to
            // `getDefaultNextYearDate(10)`.
            setRangeOfSelectableDate(
                    startRange = Today(requireContext()).getStartDate() ?: System.currentTimeMillis(),
                    endRange = model.getDefaultNextYearDate(10),
                    outOfRangeMessage = localizedText(L.string.add_deposit_maturity_date_out_of_time_range_warning)
            )
        }

        dataBinding.currencyPicker.apply {
            setShowCurrencyCodeInPreview(true)
        }

        dataBinding.edtAmount.apply {
            setAmountChangeListener { amount, _ ->
                model.depositAmount = amount.toDouble()
                clearError()
            }
        }

        dataBinding.layoutErrorCurrencies.ivTryAgain.click {
            model.getCurrencies()
        }

        dataBinding.btnCalculate.click {

            // Only a missing amount or exactly 0.0 blocks calculation here; editing the amount
            // clears the error again.
            if (model.depositAmount == null || model.depositAmount == 0.0) {
                dataBinding.edtAmount.setError(localizedText(L.string.error_amount_field_is_required))
                return@click

            } else {
                // The first unformatted date is reformatted without a time part.
                model.depositDate = dataBinding.datepicker.getUnformattedDate()[0]
                        .formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format)

                // An empty code is stored when no currency is selected.
                model.depositCurrency = dataBinding.currencyPicker.selectedCurrencyLiveData.value?.currency?.code ?: ""

                model.calculateDeposit()
            }
        }
    }
}
