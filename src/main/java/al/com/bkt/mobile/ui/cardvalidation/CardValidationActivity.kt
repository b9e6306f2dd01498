/*
 * Hosts the card-validation navigation graph in a nav host fragment and keeps one shared toolbar
 * in step with the current screen. bindViewModel inflates the graph and starts it with the
 * customer number as the start argument. It also wires the toolbar's right button to close the
 * activity and registers the activity as the destination listener. onDestinationChanged then sets
 * the title and close icon for each screen, or hides the toolbar. Up navigation goes to the nav
 * controller first and falls back to the default handling.
 */
package al.com.bkt.mobile.ui.cardvalidation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.databinding.ActivityCardValidationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class CardValidationActivity : BaseActivity<CardValidationViewModel, ActivityCardValidationBinding>(), NavController.OnDestinationChangedListener {

    private val customerIdProvider: CustomerIdProvider by inject()

    override fun getLayoutId(): Int = R.layout.activity_card_validation

    override fun getViewModel(): Lazy<CardValidationViewModel> = viewModel<CardValidationViewModel>()

    companion object {
        // Key under which bindViewModel puts the customer number into the graph's start arguments.
        const val CUSTOMER_NUMBER = "customerNumber"
        // The intent carries no extras, because the customer number comes from CustomerIdProvider
        // when the graph is set up.
        fun callingIntent(context: Context) = Intent(context, CardValidationActivity::class.java)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.toolbar.run {
            // The information screen shows a title but no close icon, while the card type, card
            // details and PIN screens all show the close icon.
            when(destination.id) {
                R.id.informationFragment -> {
                    setTitleText(localizedText(LocalizationR.string.reset_pin))
                    setRightIcon(null)
                    visible()
                }
                R.id.cardTypesFragment -> {
                    setTitleText(localizedText(LocalizationR.string.card_type))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
                R.id.cardDetailsFragment -> {
                    setTitleText(localizedText(LocalizationR.string.card_details))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
                R.id.pinFragment -> {
                    setTitleText(localizedText(LocalizationR.string.pin_code))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
                else -> gone()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast assumes that fragment_container holds a NavHostFragment. When navigateUp
        // returns false, for example at the start destination, the default up handling runs.
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: CardValidationViewModel, dataBinding: ActivityCardValidationBinding) {
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navigationController = navHost.findNavController()
        val graph = navigationController.navInflater.inflate(R.navigation.graph_soft_otp_pin_reset_card_validation)

        // A null customer id becomes an empty string, so the start bundle always holds a String
        // under CUSTOMER_NUMBER.
        navigationController.setGraph(graph, bundleOf(
                CUSTOMER_NUMBER to (customerIdProvider.getCustomerId() ?: "")
        ))

        // The close button ends the whole flow from whichever step is showing.
        dataBinding.toolbar.setRightButtonAction { finish() }

        // The listener is added after setGraph, and the Navigation library calls it at once for
        // the current destination, so the start screen's toolbar is set up immediately.
        navigationController.addOnDestinationChangedListener(this)
    }
}
