/*
 * Shows the details of one QR account. A caller builds the Intent with callingIntent, which
 * carries a Parcelable QrAccountModel. bindViewModel reads that model back, fills the two-line
 * toolbar with its name, IBAN and currency, and starts the navigation graph at the detail
 * fragment, passing the same model as its argument. Destination changes switch which toolbar is
 * visible, and up-navigation goes to the nav controller first.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class QRAccountDetailsActivity : BaseActivity<QRAccountDetailsViewModel, ActivityQrAccountDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {

        /**
         * The same key is used for the Intent extra and for the navigation argument bundle, so the
         * fragment reads the model under this name.
         */
        const val ACCOUNT_ITEM_KEY = "account_item_key"

        fun callingIntent(context: Context, item: QrAccountModel) =
            Intent(context, QRAccountDetailsActivity::class.java).apply {
                putExtra(ACCOUNT_ITEM_KEY, item)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_account_details

    override fun getViewModel(): Lazy<QRAccountDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: QRAccountDetailsViewModel,
        dataBinding: ActivityQrAccountDetailsBinding
    ) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val graph: NavGraph =
            navController.navInflater.inflate(R.navigation.graph_qr_account_details)

        // From API 33 the typed getter is used. Older versions use the untyped getter, and the
        // safe cast yields null for a missing or wrongly typed extra.
        val item = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ACCOUNT_ITEM_KEY, QrAccountModel::class.java)
        }else {
            intent.getParcelableExtra<QrAccountModel>(ACCOUNT_ITEM_KEY) as? QrAccountModel
        }

        // With a null item, the toolbar stays unfilled and setGraph is never called, so no graph
        // is set on the controller.
        item?.let {
            dataBinding.toolbarTwoLine.apply {
                setTitleText(it.customerName)
                setTitleIcon(
                    this@QRAccountDetailsActivity.drawable(R.drawable.ic_qr_account_white),
                    bgDrawable = this@QRAccountDetailsActivity.drawable(
                        UiComponentsR.drawable.bg_app_menu_selected
                    ),
                    this@QRAccountDetailsActivity.color(UiComponentsR.color.lipstick_transparent_10)
                )
                setSubtitleText("${it.iban} - ${it.currency}")
                setLeftIcon(this@QRAccountDetailsActivity.drawable(UiComponentsR.drawable.ic_back_bluegrey))
                setRightIcon(null)
            }

            val bundle = bundleOf(ACCOUNT_ITEM_KEY to it)

            // The start destination must be set before setGraph, so the graph opens on the detail
            // fragment with the bundle as its arguments.
            graph.setStartDestination(R.id.qrAccountDetailFragment)
            navController.setGraph(graph, bundle)
        }
        // The listener is registered after the graph is set, so the current destination also
        // reaches onDestinationChanged.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.let {
            // The detail fragment shows the two-line toolbar. Every other destination only hides
            // the plain toolbar and leaves the two-line one as it was.
            when (destination.id) {
                R.id.qrAccountDetailFragment -> {
                    it.toolbarTwoLine.visible()
                    it.toolbar.gone()
                }
                else -> it.toolbar.gone()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // navigateUp returns false at the start destination, and the activity's default handling
        // is used then.
        return navHostFragment.findNavController().navigateUp() ||
                super.onSupportNavigateUp()
    }
}
