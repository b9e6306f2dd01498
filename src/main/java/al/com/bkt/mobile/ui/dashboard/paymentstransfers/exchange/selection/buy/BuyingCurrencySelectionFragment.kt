/*
 * Shows the currencies a user can buy in an exchange flow, as a "most frequent" list above a full
 * list, and routes the user on once a currency is picked. The navigation arguments go to the view
 * model, the search bar feeds its filter, and both adapters are filled from its LiveData. A tap on
 * a currency stores it on the view model and asks for target accounts. The accounts result then
 * chooses the next screen, using the stored currency and the no-account flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BuyingCurrencySelectionFragment : NavigationFragment<BuyingCurrencySelectionViewModel,
        FragmentCurrencySelectionListBinding>() {

    private val navArgs: BuyingCurrencySelectionFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<BuyingCurrencySelectionViewModel> = viewModel<BuyingCurrencySelectionViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_currency_selection_list

    private val frequentAdapter: CurrencySelectionAdapter by inject()

    private val currenciesAdapter: CurrencySelectionAdapter by inject()

    override fun bindViewModel(model: BuyingCurrencySelectionViewModel, dataBinding: FragmentCurrencySelectionListBinding) {
        // The argument arrays are handed over before the observers are registered at the end of
        // this method.
        model.initArguments(
            navArgs.allCurrencies.toList(),
            navArgs.frequentCurrencies.toList()
        )
        dataBinding.searchBarWithButtons.setSearchListener { searchCurrency(it) }

        // Setup adapters
        dataBinding.rvFrequentCurrencies.adapter = frequentAdapter
        dataBinding.rvAllCurrencies.adapter = currenciesAdapter

        // Setup listeners
        frequentAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getToAccounts(navArgs.exchangeType, currency)
        }

        currenciesAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getToAccounts(navArgs.exchangeType, currency)
        }

        dataBinding.tvTitle.text = localizedText(al.com.bkt.localization.R.string.select_buying_currency)

        setupObservers(model, dataBinding)
    }

    private fun setupObservers(model: BuyingCurrencySelectionViewModel, dataBinding: FragmentCurrencySelectionListBinding) {
        observe(model.getFrequentCurrenciesLiveData()) {
            frequentAdapter.setItems(it)
            // The frequent list and its heading are hidden when empty and shown again when a
            // later list has items.
            if (it.isEmpty()) {
                dataBinding.rvFrequentCurrencies.gone()
                dataBinding.tvMostFrequent.gone()
            } else {
                dataBinding.rvFrequentCurrencies.visible()
                dataBinding.tvMostFrequent.visible()
            }
        }

        observe(model.getCurrenciesLiveData()) {
            currenciesAdapter.setItems(it)
        }

        observe(model.getToAccountsLiveData()) {
            // Only the flag and the stored currency are used; the emitted value itself is ignored.
            // For example, if the flag is true and EUR is stored, the user goes to the no-account
            // screen with EUR and FlowMode.EXCHANGE.
            if (model.noAccountForCurrency.get()) {
                model.selectedCurrency?.let { navigateToNoAccount(it) }
            } else {
                model.selectedCurrency?.let { navigateAfterSelection(it) }
            }
        }
    }

    private fun navigateAfterSelection(currency: Currency) {
        // BUY_FOREIGN_CURRENCY goes straight to the details screen, with the local currency as the
        // other side of the exchange. CROSS_FOREIGN_CURRENCY first goes to selling-currency
        // selection and passes on the same frequent and full arrays. Any other type leaves the
        // user on this screen.
        when (navArgs.exchangeType) {
            ExchangeType.BUY_FOREIGN_CURRENCY -> {
                findNavController().navigate(
                    BuyingCurrencySelectionFragmentDirections.actionToCurrencyExchangeDetails(
                        currency,
                        navArgs.localCurrency,
                        navArgs.exchangeType
                    )
                )
            }

            ExchangeType.CROSS_FOREIGN_CURRENCY -> {
                findNavController().navigate(
                    BuyingCurrencySelectionFragmentDirections.actionToSellingCurrencySelection(
                        currency,
                        navArgs.frequentCurrencies,
                        navArgs.allCurrencies,
                        navArgs.exchangeType
                    )
                )
            }

            else -> {
                /**
                 * No action needed
                 */
            }
        }
    }

    /**
     * The flow mode is fixed to EXCHANGE, whatever the exchangeType argument is.
     */
    private fun navigateToNoAccount(currency: Currency) {
        findNavController().navigate(
            BuyingCurrencySelectionFragmentDirections.actionToNoAccountFragment(
                currency,
                FlowMode.EXCHANGE
            )
        )
    }

    private fun searchCurrency(query: String) {
        // Each search callback sends the raw query text on unchanged; any trimming or case
        // handling is left to filterCurrencies.
        vModel().filterCurrencies(query)
    }
}
