/*
 * Shows the notification messages of a view model shared with the host activity, using a progress
 * indicator, a list, an empty illustration and an error view. bindViewModel shows progress, wires
 * retry to a new fetch, then starts observing. Each message or error emission hides progress
 * again. The adapter is resolved from the Koin scope on first use and then reused.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class NotificationMessagesFragment :
    NavigationFragment<NotificationViewModel, FragmentNotificationMessagesBinding>() {

    override fun getViewModel(): Lazy<NotificationViewModel> = sharedViewModel()

    /**
     * SYNCHRONIZED makes concurrent first reads receive the same resolved instance.
     */
    private val adapter: NotificationMessagesAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<NotificationMessagesAdapter>()
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_messages

    override fun bindViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationMessagesBinding) {
        dataBinding.nonBlockingProgress.visible()

        // Retry only asks the view model to fetch again; progress is not shown again here.
        dataBinding.layoutErrorNotifications.tvTryAgain.click { model.fetchNotificationMessages() }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: NotificationViewModel,
        dataBinding: FragmentNotificationMessagesBinding
    ) {

        observe(model.notificationMessages) {
            dataBinding.nonBlockingProgress.gone()

            dataBinding.rvNotificationMessages.adapter = adapter
            adapter.setItems(it)
            // For example, an empty list hides the list and shows the illustration.
            if (it.isEmpty()) {
                dataBinding.rvNotificationMessages.gone()
                dataBinding.illustrationEmpty.visible()
            } else {
                dataBinding.rvNotificationMessages.visible()
                dataBinding.illustrationEmpty.gone()
            }
        }

        observe(model.errorNotificationMessages) {
            dataBinding.nonBlockingProgress.gone()

            // The error state is handed to the layout binding, and the list and empty views keep
            // their last visibility.
            dataBinding.notificationsErrorViewState = it
        }

    }
}
