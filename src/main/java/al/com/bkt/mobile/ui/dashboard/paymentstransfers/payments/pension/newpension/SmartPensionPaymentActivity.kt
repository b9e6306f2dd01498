/*
 * Reads the flow type and an optional payment domain from the launching intent, chooses the
 * navigation graph's start screen from them and connects the toolbar to the navigation controller.
 * The extra keys are private, so callers build the intent with callingIntent. The resolved mode is
 * stored in the view model before the graph is set, and the toolbar's visibility is updated on
 * each destination change.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentFragmentArgs
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

/**
 * Hosts the smart pension payment flow (graph_smart_pension_payment). A NEW pension starts at the offers; a
 * MODIFY flow starts at the payment screen with the pension's existing data. The flow mode is kept in the
 * shared [SmartPensionPaymentViewModel] for the screens. The toolbar (titled by the screens) is hidden on
 * the success screen; its right button closes the whole flow.
 */
class SmartPensionPaymentActivity :
    BaseActivity<SmartPensionPaymentViewModel, ActivitySmartPensionPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    /**
     * Extra keys shared by callingIntent and bindViewModel; both sides must use the same names.
     */
    companion object {
        private const val FLOW_TYPE = "flow_type"
        private const val PAYMENT_DOMAIN = "payment_domain"

        /**
         * The flow type is stored by its enum name. A null paymentDomain still adds the extra,
         * which then reads back as null.
         */
        fun callingIntent(
            ctx: Context,
            flowType: SmartPensionPaymentFlowType,
            paymentDomain: PensionPaymentDomain? = null
        ): Intent = Intent(ctx, SmartPensionPaymentActivity::class.java)
            .putExtra(FLOW_TYPE, flowType.name)
            .putExtra(PAYMENT_DOMAIN, paymentDomain)
    }

    override fun getLayoutId(): Int = R.layout.activity_smart_pension_payment

    override fun getViewModel(): Lazy<SmartPensionPaymentViewModel> = viewModel()

    override fun bindViewModel(model: SmartPensionPaymentViewModel, dataBinding: ActivitySmartPensionPaymentBinding) {
        // Compares the extra with the enum names, case-sensitively; a missing or unknown name
        // gives NEW. Example: "MODIFY" gives MODIFY, but "modify" gives NEW.
        model.flowMode = intent.getStringExtra(FLOW_TYPE)
            ?.let { name -> SmartPensionPaymentFlowType.values().firstOrNull { it.name == name } }
            ?: SmartPensionPaymentFlowType.NEW
        // API 33 and later use the typed getter; older versions only have the deprecated untyped
        // one.
        val paymentDomain: PensionPaymentDomain? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PAYMENT_DOMAIN, PensionPaymentDomain::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(PAYMENT_DOMAIN)
        }

        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The graph is inflated and its start destination changed before setGraph, because the
        // start destination and its arguments are taken when the graph is set.
        val graph = navController.navInflater.inflate(R.navigation.graph_smart_pension_payment)
        // MODIFY without a payment domain takes the offers start, the same as NEW, although
        // flowMode stays MODIFY.
        if (model.flowMode == SmartPensionPaymentFlowType.MODIFY && paymentDomain != null) {
            graph.setStartDestination(R.id.pensionPaymentFragment)
            // The payment screen receives the domain as its start arguments, built through its
            // generated args class.
            navController.setGraph(graph, PensionPaymentFragmentArgs(paymentDomain).toBundle())
        } else {
            graph.setStartDestination(R.id.pensionOffersFragment)
            navController.setGraph(graph, null)
        }
        // Both listeners are added after setGraph, so each one is called at once for the start
        // destination and then on every change, the toolbar's listener first.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        // Set after those first listener calls.
        dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.smart_pension))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Only the success screen hides the toolbar; every other destination shows it again,
        // including one reached by going back from success.
        if (destination.id == R.id.pensionPaymentSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    /**
     * The nav controller pops its own back stack first; only when there is nothing to go up to
     * does the activity's default handling run.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
