/*
 * Gives the notifications, requests and consents menu a toolbar with the localized notifications
 * title, a back icon and no right icon. It starts from an intent with no extras.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the menu of notifications, requests and consents, which shares this activity's view model.
 */
class NotificationsMessagesConsentsMenuActivity :
    BaseActivity<NotificationsMessagesConsentsMenuViewModel, ActivityNotificationsMessagesConsentsMenuBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notifications_messages_consents_menu

    override fun getViewModel(): Lazy<NotificationsMessagesConsentsMenuViewModel> = viewModel()

    /**
     * The toolbar is set up once here, and the title does not change with what the menu shows.
     */
    override fun bindViewModel(
        model: NotificationsMessagesConsentsMenuViewModel,
        dataBinding: ActivityNotificationsMessagesConsentsMenuBinding
    ) {
        // The title is read from the localization module's resources, not from this app's
        // resources.
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.notifications))
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        // Passing null leaves the toolbar without a right icon.
        dataBinding.toolbar.setRightIcon(null)
    }

    companion object {
        /**
         * The intent carries no extras, so the screen opens in its default state.
         */
        fun callingIntent(context: Context) = Intent(context, NotificationsMessagesConsentsMenuActivity::class.java)
    }
}
