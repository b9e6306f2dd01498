/*
 * Builds the fixed menu entries for the notifications area. Each entry pairs a Scope with a
 * localized title, an icon drawable and a view id for the button.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider

class NotificationsMessagesConsentsMenuViewModel(private val stringProvider: StringProvider) : MenuViewModel() {


    /**
     * A new list is built on each call, and titles are resolved through stringProvider at that
     * time. Each Scope added here also needs a branch in the fragment's listener, or tapping it
     * does nothing.
     */
    fun getMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                Scope.NOTIFICATION_LIST,
                stringProvider.getLocalizedTextById(R.string.notifications),
                al.com.bkt.mobile.R.drawable.ic_notifications_menu,
                al.com.bkt.mobile.R.id.btn_notifications
            ),
            MenuItem(
                Scope.CLAIMS,
                stringProvider.getLocalizedTextById(R.string.my_requests),
                al.com.bkt.mobile.R.drawable.ic_requests_menu,
                al.com.bkt.mobile.R.id.btn_requests
            ),
            MenuItem(
                Scope.CONSENTS,
                stringProvider.getLocalizedTextById(R.string.my_consents),
                al.com.bkt.mobile.R.drawable.ic_consents_menu,
                al.com.bkt.mobile.R.id.btn_consents
            )
        )
    }
}
