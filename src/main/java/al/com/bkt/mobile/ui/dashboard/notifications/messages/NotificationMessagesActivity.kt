/*
 * Sets up the toolbar of the notification messages screen: a fixed localized title, a back icon
 * and no right icon. It starts from an intent with no extras.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the notification messages list, which shares this activity's NotificationViewModel.
 */
class NotificationMessagesActivity : BaseActivity<NotificationViewModel, ActivityNotificationMessagesBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notification_messages

    override fun getViewModel(): Lazy<NotificationViewModel> = viewModel()

    /**
     * The model goes unused here. Only the toolbar is set up, once per bind.
     */
    override fun bindViewModel(model: NotificationViewModel, dataBinding: ActivityNotificationMessagesBinding) {
        // The same localized title is shown whatever the list holds.
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.notifications))
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        // Null means the toolbar has no right-hand icon.
        dataBinding.toolbar.setRightIcon(null)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun callingIntent(context: Context) = Intent(context, NotificationMessagesActivity::class.java)
    }
}
