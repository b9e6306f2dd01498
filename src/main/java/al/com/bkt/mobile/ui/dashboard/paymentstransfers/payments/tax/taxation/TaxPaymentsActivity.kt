/*
 * Hosts the tax payment navigation graph and keeps one shared toolbar in step with it.
 * bindViewModel finds the NavHostFragment, registers the toolbar and this activity as destination
 * listeners, and sets the back icon and a close action. On each screen change,
 * onDestinationChanged sets the localized title and shows the close icon only on the details and
 * summary screens. It also hides the toolbar on the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class TaxPaymentsActivity :
    BaseActivity<TaxPaymentsViewModel, ActivityTaxPaymentsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_tax_payments

    override fun getViewModel(): Lazy<TaxPaymentsViewModel> = viewModel()

    /**
     * The title text is localized each time the destination changes.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.tax_information_fragment -> {
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.tax_payment))
                binding.toolbar.setRightIcon(null)
            }
            R.id.tax_information_details_fragment -> {
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.tax_payment_details))
                binding.toolbar.setRightIcon(
                    drawable(
                        UiComponentsR.drawable.ic_close_blue_grey_16dp
                    )
                )
            }
            R.id.tax_information_confirm_fragment -> {
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.summary))
                binding.toolbar.setRightIcon(
                    drawable(
                        UiComponentsR.drawable.ic_close_blue_grey_16dp
                    )
                )
            }
            // The three branches above never change visibility, so only an unlisted destination
            // makes the toolbar visible again after this hides it.
            R.id.tax_payments_success_fragment -> binding.toolbar.gone()
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    companion object {
        fun callingIntent(context: Context) =
            Intent(context, TaxPaymentsActivity::class.java)
    }

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: ActivityTaxPaymentsBinding) {
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navFragment.findNavController()
        // Listeners run in the order they are added, so this activity's changes follow the
        // toolbar's own handling. Adding a listener also calls it at once for the current
        // destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
        // This runs after that immediate call, so the right icon starts hidden whatever the
        // current destination set.
        dataBinding.toolbar.setRightIcon(null)
        // The close icon ends the whole activity rather than going back one screen.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()

        // navigateUp pops within the graph, and when it returns false the default activity
        // handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
