/*
 * Runs a pre-login currency converter screen: the user picks a source and a target currency, types
 * an amount and sees the converted amount plus a one-unit rate line. User actions (picker choices,
 * amount edits, retry taps) go to the view model, and the views are redrawn only from its
 * LiveData. The currency list is requested on bind only when the network is available. Both
 * pickers read that list and stay closed until it has a value.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog

import android.view.Gravity
import android.widget.ImageView

import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesCalculateFragment : BaseFragment<CurrencyRatesCalculateViewModel, FragmentCurrencyRatesCalculateBinding>() {

    override fun getLayoutId() = R.layout.fragment_currency_rates_calculate

    override fun getViewModel(): Lazy<CurrencyRatesCalculateViewModel> = viewModel()

    override fun bindViewModel(model: CurrencyRatesCalculateViewModel, dataBinding: FragmentCurrencyRatesCalculateBinding) {

        dataBinding.clFromCurrencyContainer.click {
            showFromCurrencyPicker()
        }
        dataBinding.clToCurrencyContainer.click {
            showToCurrencyPicker()
        }

        dataBinding.layoutErrorForeignCurrencies.tvTryAgain.click {
            model.getPreLoginCurrencies()
        }
        dataBinding.edFromExchange.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // The typed amount reaches the model as a Double, and the listener's second argument is
        // ignored.
        dataBinding.edFromExchange.setAmountChangeListener { amount, _ ->
            model.onAmountChanged(amount.toDouble())
        }
        // Observers are attached before the first request. With no network the request is skipped,
        // and only the retry action above can start it, because that action skips the network
        // check.
        observeLiveData()
        if (model.networkProvider.isNetworkAvailable()) {
            model.getPreLoginCurrencies()
        }
    }

    private fun observeLiveData() {
        val model = vModel()
        val dataBinding = binding
        observe(model.exchangeCalculateLiveData) {
            dataBinding.edToExchange.setText(it.toMoneyFormatWithoutCurrency(requireContext()))
        }
        observe(model.exchangeCalculateSingleLiveData) {
            // Renders e.g. " 1 EUR = <rate formatted in the target currency>", keeping the leading
            // space. Before a currency is chosen its code falls back to an empty string.
            dataBinding.tvExchangeValue.text =
                " 1 ${model.currencyFrom.value?.code.orEmpty()} = ${
                    it.toMoneyFormat(
                        requireContext(),
                        model.currencyTo.value?.code.orEmpty()
                    )
                }"
        }
        observe(model.currencyFrom) {
            dataBinding.tvCurrencyFromSymbol.text = it.code
            dataBinding.tvCurrencyFromTitle.text = it.name
            dataBinding.imgCurrencyFromFlag.loadCircleImage(it.imagePath)
        }
        observe(model.currencyTo) {
            dataBinding.tvCurrencyToSymbol.text = it.code
            dataBinding.tvCurrencyToTitle.text = it.name
            dataBinding.imgCurrencyToFlag.loadCircleImage(it.imagePath)
        }
        observe(model.foreignCurrenciesLiveData) {
            // Each time the list arrives, the stored amount is written back into the input, or 0.0
            // if none is stored. It goes through toString so that 12.5 becomes BigDecimal("12.5")
            // rather than the binary expansion of the double.
            dataBinding.edFromExchange.setAmount(BigDecimal((model.amountValue.value ?: 0.0).toString()), true)
        }
        observe(model.errorForeignCurrenciesLiveData) {
            dataBinding.errorViewState = it
        }
    }

    private fun showFromCurrencyPicker() {
        val model = vModel()
        // If the currency list has not loaded yet, tapping the selector does nothing.
        model.foreignCurrenciesLiveData.value?.let {
            // Arguments in order: the items, the row inflater, the row binder, the selection
            // callback, the preselected index and the title.
            val dialog = BottomSheetPickerDialog.newInstance(
                it,
                { inflater, container -> inflater.inflate(R.layout.item_bottom_sheet_currency, container, false) },
                { currency, view, isSelected ->
                    view.findViewById<MaterialTextView>(R.id.txt_currency).apply {
                        text = currency.code
                        // The selected row is fully opaque and the others are dimmed to half
                        // opacity.
                        alpha = if (isSelected) 1.0f else 0.5f
                    }
                    view.findViewById<ImageView>(R.id.img_flag).loadCircleImage(currency.imagePath)
                },
                { index, selectProduct ->
                    model.indexFrom = index
                    // indexFrom is stored before the model is notified, so the next opening of
                    // this picker preselects the same row.
                    model.onCurrencyFromChanged(selectProduct)
                },
                model.indexFrom,
                localizedText(al.com.bkt.localization.R.string.currency_selection)
            )
            dialog.show(parentFragmentManager, null)
        }
    }
    /**
     * Same flow as the source picker, but it reads and writes indexTo and reports the choice
     * through onCurrencyToChanged, so each picker keeps its own selection.
     */
    private fun showToCurrencyPicker() {
        val model = vModel()
        model.foreignCurrenciesLiveData.value?.let {
            val dialog = BottomSheetPickerDialog.newInstance(
                it,
                { inflater, container -> inflater.inflate(R.layout.item_bottom_sheet_currency, container, false) },
                { currency, view, isSelected ->
                    view.findViewById<MaterialTextView>(R.id.txt_currency).apply {
                        text = currency.code
                        alpha = if (isSelected) 1.0f else 0.5f
                    }
                    view.findViewById<ImageView>(R.id.img_flag).loadCircleImage(currency.imagePath)
                },
                { index, selectProduct ->
                    model.indexTo = index
                    model.onCurrencyToChanged(selectProduct)
                },
                model.indexTo,
                localizedText(al.com.bkt.localization.R.string.currency_selection)
            )
            // Shown on the parent fragment manager without a tag.
            dialog.show(parentFragmentManager, null)
        }
    }
}
