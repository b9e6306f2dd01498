/*
 * Hosts the debit card navigation graph in fragment_container and adjusts a shared toolbar as
 * destinations change. bindViewModel finds the NavController and registers both the toolbar and
 * this activity as destination listeners. On each navigation event, onDestinationChanged sets the
 * title from the destination's arguments and then shows, hides or re-icons the toolbar. Up
 * navigation goes through the same NavController.
 */
package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityDebitCardBinding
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

class DebitCardActivity : BaseActivity<DebitCardViewModel, ActivityDebitCardBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, DebitCardActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_debit_card
    }

    override fun getViewModel(): Lazy<DebitCardViewModel> {
        return viewModel()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateToolbarTitle(destination, arguments)
        // linkAccountFragment only swaps the right icon for a close icon and leaves visibility as
        // it is. The success screen hides the toolbar, and every other destination shows it again.
        when(destination.id) {
            R.id.linkAccountFragment ->
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            R.id.linkAccountSuccessFragment ->
                binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // When the back stack has nothing to pop, navigateUp returns false and the activity's
        // default up handling runs instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun updateToolbarTitle(destination: NavDestination, arguments: Bundle?) {
        val title: String? = when(destination.id) {
            // Only linkAccountFragment supplies a title, read from its "title" argument. For other
            // destinations, or when the argument is missing, the toolbar keeps its current text.
            R.id.linkAccountFragment -> arguments?.getString("title")
            else -> null
        }
        title?.let { binding.toolbar.setTitleText(it) }
    }

    override fun bindViewModel(model: DebitCardViewModel, dataBinding: ActivityDebitCardBinding) {
        dataBinding.apply {
            vm = model
            val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            navController.addOnDestinationChangedListener(toolbar)
            navController.addOnDestinationChangedListener(this@DebitCardActivity)
            // Starting icons are a back arrow on the left and no right icon until
            // linkAccountFragment sets one.
            toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            toolbar.setRightIcon(null)
        }
    }

}
