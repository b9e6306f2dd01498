/*
 * Shows the "other" currency rates in a RecyclerView backed by an injected adapter. Rows come from
 * the view model's rates LiveData, and an error LiveData drives the error view state on the
 * layout. The try-again button on the error layout takes one of two paths. Online, it asks the
 * view model to fetch again, and the result arrives through the observers. Offline, it loads the
 * saved rates straight into the adapter and replaces the error state itself.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesOtherFragment : BaseFragment<CurrencyRatesViewModel, FragmentCurrencyRatesOtherBinding>() {

    private val adapter: CurrencyRatesOtherAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_currency_rates_other

    override fun getViewModel(): Lazy<CurrencyRatesViewModel> = viewModel()

    override fun bindViewModel(model: CurrencyRatesViewModel, dataBinding: FragmentCurrencyRatesOtherBinding) {

        dataBinding.let { binding ->

            binding.rvCurrencyRates.adapter = adapter

            binding.layoutErrorCurrencyRates.tvTryAgain.click {
                // Offline retries fall back to the saved rates
                if (model.networkProvider.isNetworkAvailable()) {
                    model.getCurrencyRatesOther()
                } else {
                    // This path skips the view model's LiveData, so the adapter shows the saved
                    // list even though no fresh value is emitted.
                    adapter.setItems(model.currencyRatesProvider.getSavedCurrencyRatesOther())
                    binding.errorViewState = ErrorViewState(null, null)
                }
            }

            // Observers are registered after the adapter is attached, so the first emission
            // already has a list to fill.
            observeViewModel(model)
        }
    }

    private fun observeViewModel(model: CurrencyRatesViewModel) {

        observe(model.getCurrencyRatesOtherLiveData()) {
            adapter.setItems(it)
        }

        observe(model.getErrorCurrencyRatesOtherLiveData()) {
            // binding here is the fragment's inherited property, not the lambda parameter from
            // bindViewModel.
            binding.errorViewState = it
        }
    }
}
