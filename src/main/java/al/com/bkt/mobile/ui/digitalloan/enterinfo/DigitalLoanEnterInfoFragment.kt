/*
 * Collects the inputs for a digital loan request (loan type, period, currency, amount and payment
 * day) and hands each user action to DigitalLoanEnterInfoViewModel. The UI is split into two
 * paths: every uiState emission redraws the whole form through renderView, while one-off uiEvent
 * items go through handleEvent to navigate, flag the amount or fill the day list. The Next button
 * stores the chosen day and then asks the view model to validate the amount. The result of that
 * check comes back as an event: OpenSummaryPage moves on, and AmountError marks the amount field.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentDigitalLoanEnterInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.util.collectEvent
import al.com.bkt.mobile.util.collectState
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class DigitalLoanEnterInfoFragment :
    NavigationFragment<DigitalLoanEnterInfoViewModel, FragmentDigitalLoanEnterInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_digital_loan_enter_info

    /**
     * Converts currencies in both directions: listMap turns state currencies into picker items,
     * and unMap turns a picked item back into the view model's type.
     */
    private val currencyMapper: CurrencyMapper by inject()

    /**
     * Returns Koin's lazy viewModel delegate, so the view model instance is created on first
     * access.
     */
    override fun getViewModel(): Lazy<DigitalLoanEnterInfoViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: DigitalLoanEnterInfoViewModel,
        dataBinding: FragmentDigitalLoanEnterInfoBinding
    ) {
        dataBinding.btnNext.click {
            // The day is stored before validateAmount is called, so the view model already holds
            // the current day if validation leads to the summary navigation.
            model.setSelectedDate(dataBinding.hcvDate.data[dataBinding.hcvDate.currentSelectionIndex])
            model.validateAmount()
        }

        // Each edit builds an Amount with the selected currency's code, or an empty code when no
        // currency is chosen yet. It also undoes what AmountError set: the field error is cleared
        // and the info text goes back to its normal colour.
        dataBinding.edtAmount.setAmountChangeListener { amountValue, _ ->
            model.setAmount(Amount(amountValue.toDouble(), model.uiState.value.selectedCurrency?.code.orEmpty()))
            dataBinding.edtAmount.clearError()
            dataBinding.tvInfoLoanAmount.setTextColor(requireContext().color(UiComponentsR.color.dark_indigo_transparent_60))
        }

        // Each retry button reloads only its own list, and that list's error state then shows in
        // the next render.
        dataBinding.layoutErrorLoanType.ivTryAgain.click { model.getLoanTypes() }
        dataBinding.layoutErrorPeriod.ivTryAgain.click { model.getPeriods() }
        dataBinding.layoutErrorCurrencies.ivTryAgain.click { model.getCurrencies() }

        // A currency picked in the picker is mapped back and pushed to the view model, which
        // drives the next uiState.
        observe(dataBinding.currencyPicker.selectedCurrencyLiveData) { currency ->
            vModel()
                .setSelectedCurrency(currencyMapper.unMap(currency.currency))
        }

        model.getDays()

        // State is rendered in full on each emission, while events are handled once each.
        collectState(model.uiState, ::renderView)
        collectEvent(model.uiEvent, ::handleEvent)
    }

    private fun handleEvent(event: DigitalLoanEnterInfoUiEvent) = with(binding) {
        when (event) {
            is DigitalLoanEnterInfoUiEvent.OpenSummaryPage -> {
                // The summary object from the view model is passed as the navigation argument to
                // the extra-info screen.
                findNavController().navigate(
                    DigitalLoanEnterInfoFragmentDirections.actionDigitalLoanEnterInfoFragmentToDigitalLoanExtraInfoFragment(
                        vModel().getSummary()
                    )
                )
            }

            // The info text turns cherry-coloured and the field shows the min/max message. This
            // stays until the next amount change resets both.
            DigitalLoanEnterInfoUiEvent.AmountError -> {
                tvInfoLoanAmount.setTextColor(requireContext().color(UiComponentsR.color.cherry))
                edtAmount.setError(
                    localizedText(
                        resId = LocalizationR.string.digital_loan_amount_info,
                        replacementList = listOf(
                            Pair("min", vModel().uiState.value.amountMinMax.first),
                            Pair("max", vModel().uiState.value.amountMinMax.second)
                        )
                    )
                )
            }

            is DigitalLoanEnterInfoUiEvent.SetDays -> {
                // Days are shown as strings, so the stored day is looked up with indexOf in that
                // string list. If the day is absent, -1 is passed as the default selection.
                hcvDate.setData(event.days.map(Int::toString))

                vModel().uiState.value.dayOfDate?.let {
                    val indexToBeSelected = hcvDate.data.indexOf(it)
                    hcvDate.setDefaultSelection(indexToBeSelected)
                }
            }

            is DigitalLoanEnterInfoUiEvent.DayError -> {
                // On error the day picker is hidden and the error layout shows the state;
                // otherwise only the picker is made visible again.
                if (event.error.isError) {
                    hcvDate.gone()
                    layoutErrorHorizontalDate.setErrorViewState(event.error)
                } else {
                    hcvDate.visible()
                }
            }
        }
    }

    /**
     * Rebuilds every dropdown and the currency picker from the state each time, using the state's
     * indices to restore the selections.
     */
    private fun renderView(uiState: DigitalLoanEnterInfoUiState) {
        binding.apply {
            dropDownLoanType.setItems(
                fragmentManager = childFragmentManager,
                items = uiState.availableTypes,
                selectedItemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
                },
                selectedItemBinder = { item, view, _ ->
                    (view as TextView).text = item.value
                },
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(R.layout.item_bottom_sheet_loan, parent, false)
                },
                itemBinder = { item, view, _ ->
                    (view as TextView).apply {
                        text = item.value
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loan_white_background, 0, 0, 0)
                    }
                },
                selectionListener = { _, loanType -> vModel().setSelectedLoanType(loanType) },
                initialSelectedIndex = uiState.selectedTypeIndex,
                bottomSheetTitle = localizedText(resId = LocalizationR.string.loan_type)
            )

            // The loading indicator is removed once items have been set.
            dropDownLoanType.hideProgress()

            // Periods are wrapped in Period so the dropdown has its own item type. With no
            // selected period the index is -1, and the hint binder shows "select" at half opacity.
            // Binding a real item sets the opacity back to 1.
            dropDownLoanPeriods.setItems(
                fragmentManager = childFragmentManager,
                items = uiState.periods.map { Period(it) },
                selectedItemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
                },
                selectedItemBinder = { item, view, _ ->
                    (view as TextView).text = item.period.toString()
                    dropDownLoanPeriods.alpha = 1f
                },
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(R.layout.item_bottom_sheet_loan, parent, false)
                },
                itemBinder = { item, view, _ ->
                    (view as TextView).text = item.period.toString()
                },
                selectionListener = { _, period -> vModel().setSelectedPeriod(period.period) },
                initialSelectedIndex = if (uiState.selectedPeriod == null) -1 else uiState.selectedPeriodIndex,
                bottomSheetTitle = localizedText(resId = LocalizationR.string.digital_loan_period_in_months),
                hintText = localizedText(resId = LocalizationR.string.select),
                hintTextInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, itemView ->
                    (itemView as TextView).text = text
                    dropDownLoanPeriods.alpha = 0.5f
                }
            )

            dropDownLoanPeriods.hideProgress()

            // Only mapper results that are CurrencyModel are kept for the picker.
            currencyPicker.setCurrencies(
                currencies = currencyMapper.listMap(uiState.currencyList).filterIsInstance<CurrencyModel>(),
                title = localizedText(resId = LocalizationR.string.currency),
                fragmentManager = childFragmentManager,
                initialIndex = uiState.selectedCurrencyIndex
            )

            // Each section shows either its content or its error layout, based on that section's
            // isError flag.
            dropDownLoanType.visibility = if (!uiState.loanTypeError.isError) View.VISIBLE else View.GONE
            layoutErrorLoanType.setErrorViewState(uiState.loanTypeError)

            dropDownLoanPeriods.visibility = if (!uiState.periodError.isError) View.VISIBLE else View.GONE
            // The period info text is hidden together with the period dropdown, since it describes
            // those limits.
            tvInfoLoanPeriod.visibility = if (!uiState.periodError.isError) View.VISIBLE else View.GONE
            layoutErrorPeriod.setErrorViewState(uiState.periodError)

            currencyPicker.visibility = if (!uiState.currencyError.isError) View.VISIBLE else View.GONE
            layoutErrorCurrencies.setErrorViewState(uiState.currencyError)

            btnNext.isEnabled = uiState.isButtonEnabled

            // The limits are shown without their fractional part: 6.0 and 60.0 become "6" and
            // "60".
            val (min, max) = uiState.periodMinMax
            tvInfoLoanPeriod.text = localizedText(
                resId = LocalizationR.string.digital_loan_period_info,
                replacementList = listOf(
                    Pair("min", min.toInt().toString()),
                    Pair("max", max.toInt().toString())
                )
            )
            // The amount limits are read from the view model's current state value, the same
            // source the AmountError message uses.
            tvInfoLoanAmount.text = localizedText(
                resId = LocalizationR.string.digital_loan_amount_info,
                replacementList = listOf(
                    Pair("min", vModel().uiState.value.amountMinMax.first),
                    Pair("max", vModel().uiState.value.amountMinMax.second)
                )
            )

        }
    }

    /**
     * Parcelable wrapper that carries one period value as a dropdown item.
     */
    @Parcelize
    data class Period(
        val period: Int
    ) : Parcelable

    companion object {
        const val SELECTION_DELAY_TIME = 100L
    }

}
