/*
 * Empty view model for the event action success screen, adding nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.success

import al.com.bkt.mobile.framework.BaseViewModel

class EventActionSuccessViewModel : BaseViewModel() {
}
