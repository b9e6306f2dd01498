/*
 * Drives the screen where the user picks the currency to sell, once the buying currency arrives in
 * the navigation arguments. bindViewModel seeds the view model with those arguments, attaches a
 * search bar and two currency lists, and gives both lists the same click handling. A click records
 * the chosen currency and asks the view model for source accounts in it. When that accounts result
 * arrives, the fragment goes either to the exchange details screen or to a no-account screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

import al.com.bkt.localization.R as Localization
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellingCurrencySelectionFragment :
    NavigationFragment<SellingCurrencySelectionViewModel, FragmentCurrencySelectionListBinding>() {

    private val args by navArgs<SellingCurrencySelectionFragmentArgs>()

    private val allCurrenciesAdapter by inject<CurrencySelectionAdapter>()

    private val frequentCurrenciesAdapter by inject<CurrencySelectionAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_currency_selection_list

    override fun getViewModel(): Lazy<SellingCurrencySelectionViewModel> = viewModel()

    override fun bindViewModel(
        model: SellingCurrencySelectionViewModel,
        dataBinding: FragmentCurrencySelectionListBinding
    ) {
        // The view model is given the argument data before any listener or observer is set up, so
        // later clicks and emissions work on these lists.
        model.initArguments(
            args.buyingCurrency,
            args.allCurrencies.toList(),
            args.frequentCurrencies.toList()
        )

        dataBinding.searchBarWithButtons.setSearchListener(::searchCurrency)
        dataBinding.tvTitle.text = localizedText(Localization.string.select_selling_currency)
        dataBinding.rvFrequentCurrencies.adapter = frequentCurrenciesAdapter
        dataBinding.rvAllCurrencies.adapter = allCurrenciesAdapter

        // selectedCurrency is written before getFromAccounts so the accounts observer below can
        // read it when the result comes back.
        allCurrenciesAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getFromAccounts(args.exchangeType, currency)
        }

        frequentCurrenciesAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getFromAccounts(args.exchangeType, currency)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: SellingCurrencySelectionViewModel,
        binding: FragmentCurrencySelectionListBinding
    ) {
        observe(model.getCurrenciesLiveData()) { allCurrenciesAdapter.setItems(it) }

        observe(model.getFrequentCurrenciesLiveData()) {
            frequentCurrenciesAdapter.setItems(it)
            // The frequent section is hidden while the list is empty and shown again when a later
            // emission is non-empty.
            if (it.isEmpty()) {
                binding.rvFrequentCurrencies.gone()
                binding.tvMostFrequent.gone()
            } else {
                binding.rvFrequentCurrencies.visibility = View.VISIBLE
                binding.tvMostFrequent.visibility = View.VISIBLE
            }
        }

        // The emitted value is not used; the branch rests on the noAccountForCurrency flag and
        // selectedCurrency. For example, tapping a currency with no matching account sets the flag
        // and leads to the no-account screen. If selectedCurrency is null, neither navigation
        // happens.
        observe(model.getFromAccountsLiveData()) {
            if (model.noAccountForCurrency.get()) {
                model.selectedCurrency?.let(::navigateToNoAccount)
            } else {
                model.selectedCurrency?.let(::navigateToExchangeDetails)
            }
        }
    }

    /**
     * The buying currency and exchange type come unchanged from this screen's arguments, and the
     * tapped currency becomes the selling side.
     */
    private fun navigateToExchangeDetails(currency: Currency) {
        findNavController().navigate(
            SellingCurrencySelectionFragmentDirections.actionToCurrencyExchangeDetails(
                args.buyingCurrency,
                currency,
                args.exchangeType
            )
        )
    }

    /**
     * Only the tapped currency and FlowMode.EXCHANGE are passed on; the buying currency is not
     * forwarded here.
     */
    private fun navigateToNoAccount(currency: Currency) {
        findNavController().navigate(
            SellingCurrencySelectionFragmentDirections.actionToNoAccountFragment(
                currency,
                FlowMode.EXCHANGE
            )
        )
    }

    /**
     * Each search query goes straight to filterCurrencies on the view model.
     */
    private fun searchCurrency(query: String) = vModel().filterCurrencies(query)
}
