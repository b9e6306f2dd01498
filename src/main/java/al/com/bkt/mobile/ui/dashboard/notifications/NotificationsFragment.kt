/*
 * Shows the user's notification settings: bindViewModel asks the view model for the configuration,
 * and observeViewModel fills the template list and three checkboxes from each response and copies
 * the same values into the view model. Every later toggle writes its new value into the view model
 * and then asks it to send an update, so the view model holds the state each update carries.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.databinding.FragmentNotificationsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class NotificationsFragment : NavigationFragment<NotificationViewModel, FragmentNotificationsBinding>() {

    /**
     * sharedViewModel gives this fragment the instance scoped to its host activity, so the stored
     * check values outlive this fragment's view.
     */
    override fun getViewModel(): Lazy<NotificationViewModel> = sharedViewModel()

    private val notificationConfigurationAdapter by lazy {
        getKoinScope().get<NotificationConfigurationAdapter>()
    }

    private fun observeViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationsBinding) {
        observe(model.notificationConfiguration) { response ->
            with(dataBinding) {
                //set up Notification Configuration
                rvNotificationConfig.adapter = notificationConfigurationAdapter
                notificationConfigurationAdapter.setItems(response.templates)

                cbEverydayNotification.updateCheck(response.everydayBalanceNotification, false)
                cbFriendlyNotification.updateCheck(response.friendlyNotifications, false)
                cbWithoutLoginNotification.updateCheck(response.notificationsWithoutLogin, false)
            }

            // The view model's flags are set from the response, so an update after one toggle
            // carries the server's values for the boxes left untouched.
            with(model) {
                //setting checkboxes
                setUserNotificationsWithoutLoginOn(response.notificationsWithoutLogin)
                everydayCheck = response.everydayBalanceNotification
                friendlyCheck = response.friendlyNotifications
                withoutLoginCheck = response.notificationsWithoutLogin

                // Each template's server status is recorded through setTemplateList; a click later
                // calls it again with the same oid and the new state.
                for (template in response.templates) {
                    setTemplateList(
                        UpdateNotificationRequest.Template(
                            template.oid,
                            template.status
                        )
                    )
                }
            }
        }

        observe(model.getNotificationConfigErrorLiveData()) { viewState ->
            binding.notificationConfigErrorViewState = viewState
        }
    }

    override fun bindViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationsBinding) {
        // get notifications configuration
        model.fetchNotificationConfiguration()

        // Try again repeats the same fetch, and a successful response reruns the observer above,
        // which sets the adapter's items and the checkboxes again.
        dataBinding.layoutNotificationConfigErrors.tvTryAgain.click {
            model.fetchNotificationConfiguration()
        }

        //Checkbox listeners that trigger update Notification Configuration call
        dataBinding.cbEverydayNotification.setCheckedChangeListener { isChecked ->
            model.everydayCheck = isChecked
            model.updateNotificationConfiguration()
        }

        dataBinding.cbFriendlyNotification.setCheckedChangeListener { isChecked ->
            model.friendlyCheck = isChecked
            model.updateNotificationConfiguration()
        }

        dataBinding.cbWithoutLoginNotification.setCheckedChangeListener { isChecked ->
            model.withoutLoginCheck = isChecked
            // For a remembered user this sends the setting and keeps the flag the notifications
            // widget reads; otherwise the setting is only sent.
            if (model.needsToActivateRememberMe(isChecked)) model.updateNotificationConfiguration()
        }

        // The clicked template's oid is recorded with its new state before sending, so the update
        // request includes this change.
        notificationConfigurationAdapter.itemClickedListener = { template, isChecked ->
            model.setTemplateList(
                UpdateNotificationRequest.Template(
                    template.oid,
                    isChecked
                )
            )

            model.updateNotificationConfiguration()
        }

        // Observers are attached after the listeners above, once per call to bindViewModel.
        observeViewModel(model, dataBinding)
    }

    override fun getLayoutId(): Int = R.layout.fragment_notifications
}
