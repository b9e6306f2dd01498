/*
 * Hosts the password-change navigation flow in a NavHostFragment and adjusts the toolbar for each
 * screen. bindViewModel finds the nav controller in fragment_container and registers the activity
 * as its destination listener, so every navigation in the flow calls onDestinationChanged. Up
 * navigation goes through the same controller.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity :
    BaseActivity<ChangePasswordViewModel, ActivityPasswordChangeBinding>(), NavController.OnDestinationChangedListener {

    override fun getViewModel(): Lazy<ChangePasswordViewModel> = viewModel<ChangePasswordViewModel>()

    override fun bindViewModel(model: ChangePasswordViewModel, dataBinding: ActivityPasswordChangeBinding) {
        // The cast assumes fragment_container holds a NavHostFragment; a missing fragment or a
        // different fragment type makes it throw.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()

        navController.addOnDestinationChangedListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_password_change

    companion object {
        /**
         * Builds a plain intent with no extras, which callers use to start the flow.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // navigateUp returns false when the controller has nothing to pop, and then the activity's
        // default up handling runs instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            // Destinations not listed here leave the toolbar as it already was.
            when (destination.id) {
                R.id.newPasswordFragment -> {
                    toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.change_password))
                }
                R.id.fingerprintReactivationFragment,
                R.id.successFragment -> {
                    toolbar.gone()
                }
                else -> {
                }
            }
        }
    }
}
