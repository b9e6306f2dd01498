/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.framework.BaseViewModel

class NotificationMessagesViewModel : BaseViewModel()
