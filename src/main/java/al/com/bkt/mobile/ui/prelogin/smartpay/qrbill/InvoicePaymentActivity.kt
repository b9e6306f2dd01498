/*
 * Runs the QR invoice payment flow. bindViewModel reads the scanned details from the launch intent
 * and sorts the customer into a QrInformationStatus. It then starts the navigation graph with the
 * intent's extras as arguments. The activity and its toolbar both listen for screen changes, and
 * the toolbar's right button closes the whole flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentActivity : BaseActivity<InvoicePaymentActivityViewModel, ActivityInvoicePaymentBinding>(),
	NavController.OnDestinationChangedListener {
	
	override fun getLayoutId(): Int = R.layout.activity_invoice_payment
	
	override fun getViewModel(): Lazy<InvoicePaymentActivityViewModel> = viewModel<InvoicePaymentActivityViewModel>()
	
	override fun bindViewModel(
		model: InvoicePaymentActivityViewModel,
		dataBinding: ActivityInvoicePaymentBinding
	) {
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
		val navController = navHostFragment.findNavController()
		val inflater = navController.navInflater
		dataBinding.toolbar.apply {
			// Inside apply, this is the toolbar, so the toolbar itself is registered as a
			// listener; the next line registers the activity separately.
			navController.addOnDestinationChangedListener(this)
		}
		navController.addOnDestinationChangedListener(this)
		dataBinding.toolbar.setRightButtonAction () {
			finish()
		}
		val graph = inflater.inflate(R.navigation.graph_invoice_payment)
		
		// API 33 and above use the typed lookup. Older versions use the untyped call with a safe
		// cast, so a missing or wrongly typed extra gives null.
		val scanDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra("scanDetails", QrScanDetails::class.java)
		} else {
			intent.getParcelableExtra("scanDetails") as? QrScanDetails
		}
		// This must be written before setGraph reads intent.extras. Example: bktCustomer true with
		// allowesCustomer false gives NOT_ALLOW_CUSTOMERS, and bktCustomer false gives
		// NOT_BKT_CUSTOMER. A null scanDetails, or a null allowesCustomer, falls through to VALID.
		intent.putExtra("informationType",
			if (scanDetails?.bktCustomer == true && scanDetails?.allowesCustomer == false) {
				QrInformationStatus.NOT_ALLOW_CUSTOMERS
			} else if (scanDetails?.bktCustomer == false) {
				QrInformationStatus.NOT_BKT_CUSTOMER
			} else {
				QrInformationStatus.VALID
			}
		)
		navController.setGraph(graph, intent.extras)
	}
	
	companion object {
		fun callingIntent(
			ctx: Context,
			scanDetails: QrScanDetails
		): Intent {
			val intent = Intent(ctx, InvoicePaymentActivity::class.java)
			intent.putExtra("scanDetails", scanDetails)
			return intent
		}
	}
	
	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		when (destination.id) {
			// The toolbar is hidden on the success and information screens and shown on every
			// other one.
			R.id.invoicePaymentSuccessFragment -> binding.toolbar.gone()
			R.id.invoicePaymentInformationFragment -> binding.toolbar.gone()
			else -> binding.toolbar.visible()
		}
	}
	
}
