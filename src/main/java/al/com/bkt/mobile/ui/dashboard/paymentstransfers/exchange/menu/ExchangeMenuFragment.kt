/*
 * Shows the exchange menu. After the base menu binding, it asks the view model to load all
 * currencies and frequent currencies, shows the info text, fills the menu items, and maps each
 * tapped item's scope to a destination. Three scopes navigate through the generated directions,
 * passing the view model's local currency and currency arrays as they are when the item is tapped.
 * The rates scope goes through the navigator, and any other scope does nothing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.util.Scope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeMenuFragment : MenuFragment<ExchangeMenuViewModel, FragmentMenuBinding>() {
    override fun getViewModel(): Lazy<ExchangeMenuViewModel> = viewModel()

    override fun bindViewModel(
        model: ExchangeMenuViewModel,
        dataBinding: FragmentMenuBinding,
    ) {
        super.bindViewModel(model, dataBinding)

        // Both loads start here, but their results are read only inside the listener below, when
        // an item is tapped, not during binding.
        model.getCurrencies()
        model.getFrequentCurrencies()
        dataBinding.tvMenuInfo.apply {
            visible()
            text = this@ExchangeMenuFragment.localizedText(R.string.exchange_rate_info)
        }
        setItems(model.getMenuItems())
        setListener {
            when (it.scope) {
                // Selling uses its own action, and the local currency fills that action's
                // buyingCurrency argument. The SELL type is passed explicitly, so the action's BUY
                // default never applies here.
                Scope.SELL_FOREIGN_CURRENCY -> {
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToSellingCurrencySelection(
                            model.localCurrency,
                            model.frequentCurrenciesArray,
                            model.currenciesArray,
                            ExchangeType.SELL_FOREIGN_CURRENCY,
                        ),
                    )
                }
                // The buying action takes the exchange type second, between the local currency and
                // the arrays, unlike the selling action's order.
                Scope.BUY_FOREIGN_CURRENCY -> {
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToBuyingCurrencySelection(
                            model.localCurrency,
                            ExchangeType.BUY_FOREIGN_CURRENCY,
                            model.frequentCurrenciesArray,
                            model.currenciesArray,
                        ),
                    )
                }
                // Cross exchange reuses the buying action and differs from the buy case only in
                // the exchange type, so the destination can tell the two apart only by that
                // argument.
                Scope.CROSS_FOREIGN_CURRENCY -> {
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToBuyingCurrencySelection(
                            model.localCurrency,
                            ExchangeType.CROSS_FOREIGN_CURRENCY,
                            model.frequentCurrenciesArray,
                            model.currenciesArray,
                        ),
                    )
                }
                Scope.CURRENCY_RATES -> navigator.navigateToCurrencyRates(requireContext())
                else -> Unit
            }
        }
    }
}
