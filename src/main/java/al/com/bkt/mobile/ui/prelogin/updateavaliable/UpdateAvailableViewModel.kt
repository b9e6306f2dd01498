/*
 * Holds no state or logic for the update prompt screen.
 */
package al.com.bkt.mobile.ui.prelogin.updateavaliable

import al.com.bkt.mobile.framework.BaseViewModel

class UpdateAvailableViewModel : BaseViewModel() {
}
