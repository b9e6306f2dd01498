/*
 * Hosts the overdraft application navigation graph and drives its toolbar. bindViewModel finds the
 * NavHostFragment in fragment_container, registers the toolbar and this activity as destination
 * listeners, and sets the back and close icons. Each destination change hides the toolbar on the
 * success screen and shows it elsewhere. Up navigation is first tried on the nav controller.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as UiR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationActivity :
    BaseActivity<OverdraftApplicationViewModel, ActivityOverdraftApplicationBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId() = R.layout.activity_overdraft_application

    override fun getViewModel(): Lazy<OverdraftApplicationViewModel> = viewModel<OverdraftApplicationViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Checked on every destination change, so leaving the success screen shows the toolbar
        // again.
        if (destination.id == R.id.overdraftApplicationSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    /**
     * Falls back to the default up handling only when the nav controller has nothing to navigate
     * up to.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            .navigateUp() || super.onSupportNavigateUp()

    override fun bindViewModel(
        model: OverdraftApplicationViewModel,
        dataBinding: ActivityOverdraftApplicationBinding
    ) {

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        // The toolbar itself is registered as a destination listener, so it gets each change
        // alongside this activity.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        // Close ends the whole flow through finish() whatever the current destination is.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras for starting this activity.
         */
        fun callingIntent(context: Context) =
            Intent(context, OverdraftApplicationActivity::class.java)
    }
}
