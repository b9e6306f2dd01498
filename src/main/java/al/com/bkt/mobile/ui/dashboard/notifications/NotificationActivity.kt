/*
 * Hosts the notifications navigation graph and keeps its toolbar in step with the current
 * destination. Other screens open it through callingIntent, and bindViewModel wires the binding,
 * navigation and toolbar icons.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseActivity<NotificationViewModel, ActivityNotificationsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notifications

    /**
     * Koin resolves the view model lazily, on first access.
     */
    override fun getViewModel(): Lazy<NotificationViewModel> = viewModel()

    override fun bindViewModel(
        model: NotificationViewModel,
        dataBinding: ActivityNotificationsBinding
    ) {
        dataBinding.vm = model
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController().apply {
                // The cast above requires fragment_container to hold a NavHostFragment, or it
                // throws. The toolbar then receives every destination change.
                addOnDestinationChangedListener(dataBinding.toolbar)
            }
        // Shows a back icon on the left, and passing null clears the right icon.
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            .also { dataBinding.toolbar.setRightIcon(null) }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity and carries no extras.
         */
        fun callingIntent(context: Context) =
            Intent(context, NotificationActivity::class.java)
    }
}
