/*
 * Shows exchange rates against ALL in a list, plus an error state, both fed by the view model.
 * bindViewModel attaches the adapter, wires the retry button and then starts observing two live
 * data streams: rates go into the adapter and errors into the binding's errorViewState.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesToALLFragment :
    BaseFragment<CurrencyRatesViewModel, FragmentCurrencyRatesToAllBinding>() {
    /**
     * Resolved lazily through Koin on first access, which happens in bindViewModel.
     */
    private val adapter: CurrencyRatesToALLAdapter by inject()

    private fun observeViewModel(viewModel: CurrencyRatesViewModel) {
        observe(this, viewModel.getCurrencyRatesToAllLiveData()) {
            adapter.setItems(it)
        }
        observe(this, viewModel.getErrorCurrencyRatesToAllLiveData()) {
            binding.errorViewState = it
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_currency_rates_to_all

    override fun getViewModel(): Lazy<CurrencyRatesViewModel> =
        viewModel<CurrencyRatesViewModel>()

    override fun bindViewModel(
        model: CurrencyRatesViewModel,
        dataBinding: FragmentCurrencyRatesToAllBinding
    ) {
        dataBinding.rvCurrencyRates.adapter = adapter
        dataBinding.layoutErrorCurrencyRates.tvTryAgain.click {
            // Reload from the network when possible, otherwise fall back to the saved rates
            if (model.networkProvider.isNetworkAvailable()) {
                model.getCurrencyRatesToAll()
            } else {
                // Offline retry fills the list straight from the provider's saved rates, bypassing
                // the live data observer.
                adapter.setItems(model.currencyRatesProvider.getSavedCurrencyRatesToAll())
                // Replaces the shown error with one whose two fields are both null once the saved
                // rates are in place.
                dataBinding.errorViewState = ErrorViewState(null, null)
            }
        }
        // Registered after the adapter is attached, so the first delivered rates land in the
        // adapter the list is showing.
        observeViewModel(model)
    }
}
