/*
 * Hosts the consent flow's navigation graph in a fragment container and drives a shared toolbar
 * from it. Setup in bindViewModel finds the NavHostFragment, registers both the toolbar and this
 * activity as destination listeners, and sets the back icon. After that, each destination change
 * hides the toolbar on the success screen and shows it everywhere else. Fragments can call
 * changeTitle to set the toolbar text.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityConsentBinding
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
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentActivity :
    BaseActivity<ConsentActivityViewModel, ActivityConsentBinding>(),
    NavController.OnDestinationChangedListener{

    override fun getViewModel(): Lazy<ConsentActivityViewModel> = viewModel()

    override fun getLayoutId() = R.layout.activity_consent

    /**
     * Assumes fragment_container in the layout holds a NavHostFragment, because the cast throws
     * otherwise.
     */
    override fun bindViewModel(model: ConsentActivityViewModel, dataBinding: ActivityConsentBinding) = with(dataBinding) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()

        with(navController) {
            // The toolbar gets destination changes itself, while the second listener only toggles
            // its visibility.
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@ConsentActivity)
        }

        dataBinding.toolbar.setRightIcon(null)
        dataBinding.toolbar.setLeftIcon(this@ConsentActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))

    }

    /**
     * Runs on every destination change, so leaving the success screen always shows the toolbar
     * again.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) = with(binding) {
        when (destination.id) {
            R.id.eventActionSuccessFragment -> {
                toolbar.gone()
            }
            else -> toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Pops the navigation back stack first, and falls back to the default up handling only
        // when nothing could be popped.
        return navController.navigateUp() || super.onSupportNavigateUp()

    }
    companion object {
        fun callingIntent(context: Context) = Intent(context, ConsentActivity::class.java)
    }

    fun changeTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

}
