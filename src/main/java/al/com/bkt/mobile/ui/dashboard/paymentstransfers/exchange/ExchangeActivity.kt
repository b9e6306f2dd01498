/*
 * Hosts the currency exchange flow inside a navigation host fragment and adjusts the toolbar for
 * each screen. bindViewModel registers both the toolbar and this activity as destination listeners
 * on the nav controller, so every navigation reaches both. On each change the toolbar is shown
 * first, then either retitled from the "exchangeType" argument on the two currency selection
 * screens or hidden on the success and no-account screens. Up presses go to the nav controller
 * first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.databinding.ActivityExchangeBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.uicomponents.R as UiR

class ExchangeActivity : BaseActivity<ExchangeViewModel, ActivityExchangeBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, ExchangeActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_exchange

    override fun getViewModel(): Lazy<ExchangeViewModel> = viewModel()

    override fun onSupportNavigateUp(): Boolean {
        // The cast assumes fragment_container holds a NavHostFragment; any other fragment there
        // throws ClassCastException.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The default up behaviour runs only when the nav controller has no entry to pop.
        return host.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: ExchangeViewModel, dataBinding: ActivityExchangeBinding) {
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHost.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        with(binding) {
            // Showing it on every change makes a toolbar hidden on the success or no-account
            // screen reappear when navigating away; unmatched destinations keep their current
            // title.
            toolbar.visible()
            when (destination.id) {
                R.id.buyingCurrencySelectionFragment,
                R.id.sellingCurrencySelectionListFragment,
                    -> {
                    updateToolbarTitle(arguments)
                }

                R.id.currencySelectionSuccessFragment -> {
                    toolbar.gone()
                }

                R.id.noAccountFragment -> {
                    toolbar.gone()
                }
            }
        }
    }

    private fun updateToolbarTitle(arguments: Bundle?) = with(binding) {
        toolbar.setTitleText(
            localizedText(
                when (extractExchangeType(arguments)) {
                    ExchangeType.BUY_FOREIGN_CURRENCY -> LR.string.buying_currency
                    ExchangeType.CROSS_FOREIGN_CURRENCY -> LR.string.title_cross_foreign_currency
                    else -> LR.string.selling_currency
                }
            )
        )
    }

    private fun extractExchangeType(arguments: Bundle?): ExchangeType? {
        // A missing bundle or key gives null.
        if (arguments == null || !arguments.containsKey("exchangeType")) return null
        // API 33 and above use the typed lookup; older versions cast safely, so a value of another
        // type gives null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("exchangeType", ExchangeType::class.java)
        } else {
            arguments["exchangeType"] as? ExchangeType
        }
    }
}
