/*
 * Hosts the digital loan flow inside a navigation host fragment and manages one shared toolbar for
 * it. When the view model is bound, the toolbar and the activity both register as destination
 * listeners on the nav controller. The activity then hides the toolbar on the success screen and
 * shows it everywhere else. The toolbar's back and close icons are also set up there, and pressing
 * close ends the whole flow.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBinding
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

class DigitalLoanActivity : BaseActivity<DigitalLoanViewModel,ActivityDigitalLoanBinding>(), NavController.OnDestinationChangedListener {

    override fun getViewModel(): Lazy<DigitalLoanViewModel> = viewModel<DigitalLoanViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_digital_loan

    /**
     * Runs on every destination change once bindViewModel has registered it. The else branch
     * brings the toolbar back after leaving the success screen.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.digitalLoanSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Pops the navigation back stack first. Only when there is nothing left to pop does it
        // fall back to the default up behaviour.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: DigitalLoanViewModel, dataBinding: ActivityDigitalLoanBinding) {
        // Navigation actions
        with(supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment) {
            findNavController().apply {
                addOnDestinationChangedListener(dataBinding.toolbar)
                addOnDestinationChangedListener(this@DigitalLoanActivity)
            }
        }
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Finishes the activity whichever step of the flow is showing.
        dataBinding.toolbar.setRightButtonAction {
           finish()
        }
    }

    companion object {

        fun callingIntent(ctx: Context) = Intent(ctx, DigitalLoanActivity::class.java)

    }
}
