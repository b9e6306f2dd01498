/*
 * Shows the menu for notifications, claims and consents, using the view model shared with the host
 * activity through Koin's sharedViewModel. bindViewModel fills the list from that view model's
 * items. It then maps the scope of each tapped item to a navigator call.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.util.Scope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationsMessagesConsentsMenuFragment :
    MenuFragment<NotificationsMessagesConsentsMenuViewModel, FragmentMenuBinding>() {


    override fun getViewModel(): Lazy<NotificationsMessagesConsentsMenuViewModel> {
        return sharedViewModel()
    }

    override fun bindViewModel(
        model: NotificationsMessagesConsentsMenuViewModel,
        dataBinding: FragmentMenuBinding
    ) {
        super.bindViewModel(model, dataBinding)
        setItems(model.getMenuItems())
        // Only the three scopes the view model emits lead anywhere, and any other scope is
        // ignored.
        setListener {
            when (it.scope) {
                Scope.NOTIFICATION_LIST -> navigator.navigateToNotificationMessages(requireContext())
                Scope.CLAIMS -> navigator.navigateToCustomerClaims(requireContext())
                Scope.CONSENTS -> navigator.navigateToConsents(requireContext())
                else -> {}
            }
        }
    }
}
