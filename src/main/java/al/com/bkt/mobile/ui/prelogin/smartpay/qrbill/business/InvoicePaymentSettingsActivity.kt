/*
 * Runs the invoice payment settings flow. It opens at a menu when the feature is already enabled
 * and at onboarding otherwise. callingIntent stores the flag, and bindViewModel reads it to pick
 * the graph's start destination before setting the graph. onDestinationChanged adjusts the toolbar
 * for each screen, and the toolbar's right button finishes the activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as CUIR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsActivity : BaseActivity<InvoicePaymentSettingsActivityViewModel, ActivityInvoicePaymentSettingsBinding>(), NavController.OnDestinationChangedListener {
	
	
	override fun getLayoutId(): Int = R.layout.activity_invoice_payment_settings
	override fun getViewModel(): Lazy<InvoicePaymentSettingsActivityViewModel> = viewModel<InvoicePaymentSettingsActivityViewModel>()
	
	companion object {
		const val KEY_IS_ENABLED = "isEnabled"
		fun callingIntent(ctx: Context, isEnabled: Boolean): Intent {
			val intent = Intent(ctx, InvoicePaymentSettingsActivity::class.java)
			intent.putExtra(KEY_IS_ENABLED, isEnabled)
			return intent
		}
	}
	
	override fun bindViewModel(
		model: InvoicePaymentSettingsActivityViewModel,
		dataBinding: ActivityInvoicePaymentSettingsBinding
	) {
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
		val navController = navHostFragment.findNavController()
		dataBinding.toolbar.apply {
			// Here this is the toolbar, so it is registered as a listener alongside the activity
			// on the next line.
			navController.addOnDestinationChangedListener(this)
		}
		navController.addOnDestinationChangedListener(this)
		dataBinding.toolbar.setRightButtonAction () {
			finish()
		}
		val navInflater = navController.navInflater
		
		// A missing extra defaults to false, so the flow then opens at onboarding.
		val isEnabled = intent.getBooleanExtra(KEY_IS_ENABLED, false)
		
		val graph = navInflater.inflate(R.navigation.graph_invoice_payment_settings)
		
		// set the start destination if is enabled or not
		if (isEnabled) {
			// The start destination has to be changed before setGraph, which navigates to it with
			// the intent extras as arguments.
			graph.setStartDestination(R.id.invoicePaymentSettingsMenuFragment)
		} else {
			graph.setStartDestination(R.id.invoicePaymentSettingsOnboardingFragment)
		}
		
		navController.setGraph(graph, intent.extras)
	}
	
	
	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		when (destination.id) {
			R.id.invoicePaymentSettingsSuccessFragment -> binding.toolbar.gone()
			// Onboarding clears the right close icon but keeps the toolbar shown. Every other
			// screen except success puts the icon back.
			R.id.invoicePaymentSettingsOnboardingFragment -> {
				binding.toolbar.setRightIcon(null)
				binding.toolbar.visible()
			}
			else -> {
				binding.toolbar.setRightIcon(drawable(CUIR.drawable.ic_close_blue_grey_16dp))
				binding.toolbar.visible()
			}
		}
	}
}
