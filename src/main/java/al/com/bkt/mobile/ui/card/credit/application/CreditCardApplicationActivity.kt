/*
 * Runs the credit card application flow inside a navigation host that starts at the card types
 * screen, and adapts one shared toolbar to each screen. bindViewModel first registers the toolbar
 * and this activity as destination listeners, then sets the graph. Because of that order, the
 * listeners also hear the start destination. onDestinationChanged hides the toolbar, titles it or
 * shows it, depending on the screen.
 */
package al.com.bkt.mobile.ui.card.credit.application

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreditCardApplicationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationActivity : BaseActivity<CreditCardApplicationViewModel, ActivityCreditCardApplicationBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_credit_card_application
    }

    override fun getViewModel(): Lazy<CreditCardApplicationViewModel> {
        return viewModel()
    }

    override fun bindViewModel(model: CreditCardApplicationViewModel, dataBinding: ActivityCreditCardApplicationBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Both listeners are added before setGraph below. Adding them after it would skip the
        // start destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        val navGraph =
            navController.navInflater.inflate(R.navigation.graph_credit_card_application)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The close button ends the whole flow, whichever screen is showing.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // This overrides whatever start destination the graph resource declares, so the flow
        // always opens on the card types screen.
        navGraph.setStartDestination(R.id.creditCardApplicationCardTypesFragment)
        // The start destination gets an empty bundle, so it receives no "data" argument.
        navController.setGraph(navGraph, Bundle())
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // navigateUp returns false when there is nothing above the current screen, such as at the
        // start destination. The call then falls back to the default handling.
        return navController.navigateUp()
                || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when(destination.id){
            R.id.cardApplicationSuccessFragment -> {
                binding.toolbar.gone()
            }
            // These two branches only set the title. They leave the toolbar's visibility as the
            // previous screen left it.
            R.id.cardApplicationLandingFragment, R.id.cardApplicationLandingDetailFragment -> {

                // The title falls back to an empty string in each of these cases: no arguments, no
                // "data" entry, a value of another type, or no card type or description.
                val title = arguments?.run{
                    // The typed getParcelable overload exists only from API 33 on
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("data", CreditCardApplicationDomainData::class.java)
                    } else {
                        // The safe cast gives null for a Parcelable of another type instead of
                        // throwing.
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>("data") as? CreditCardApplicationDomainData
                    }
                    data?.selectedCardType?.description
                }?:""

                binding.toolbar.setTitleText(title)
            }
            R.id.noAccountFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the flow starts with no input from the caller.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, CreditCardApplicationActivity::class.java)
        }
    }
}
