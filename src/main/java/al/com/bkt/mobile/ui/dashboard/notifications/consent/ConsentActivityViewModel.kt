/*
 * Holds no state and only fills BaseActivity's view model type.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

import al.com.bkt.mobile.framework.BaseViewModel

class ConsentActivityViewModel : BaseViewModel()
