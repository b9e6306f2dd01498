/*
 * Hosts the claims navigation graph and keeps the toolbar in step with the current destination.
 * bindViewModel finds the NavHostFragment in fragment_container and registers both the toolbar and
 * this activity as destination listeners. It also sets a back icon and clears the right icon. On
 * each destination change, the title comes from the "title" argument on the FAQ category screen
 * and from the localized notification-settings string everywhere else.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityClaimsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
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

class CustomerClaimsActivity : BaseActivity<NotificationViewModel, ActivityClaimsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_claims

    override fun getViewModel(): Lazy<NotificationViewModel> = viewModel()

    override fun bindViewModel(model: NotificationViewModel, dataBinding: ActivityClaimsBinding) {
        dataBinding.vm = model
        // The unchecked cast throws if the container is missing or holds another fragment type, so
        // the layout must contain a NavHostFragment with this id.
        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Listeners run in the order they are added, so this activity's title update runs after
        // the toolbar's own destination handling.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.run {
            setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(null)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateToolbarTitle(destination, arguments)
    }

    private fun updateToolbarTitle(
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // For example, reaching faqsCategoryFragment with arguments containing title="Cards" shows
        // "Cards"; with no arguments or no such key the result is null.
        val title = if (destination.id == R.id.faqsCategoryFragment) {
            arguments?.getString(PAGE_TITLE_KEY)
        } else {
            localizedText(LocalizationR.string.notification_settings)
        }
        // A null title leaves whatever text the toolbar already shows.
        title?.let {
            binding.toolbar.setTitleText(it)
        }
    }

    companion object {
        /**
         * Argument key the FAQ category destination reads its toolbar title from.
         */
        const val PAGE_TITLE_KEY = "title"

        /**
         * An explicit intent with no extras; the nav graph's start destination decides the first
         * screen.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, CustomerClaimsActivity::class.java)
        }
    }
}
