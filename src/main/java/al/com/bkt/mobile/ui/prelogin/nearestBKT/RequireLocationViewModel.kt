/*
 * Holds whether location permission is granted as an observable flag, which data-bound views read
 * and setCurrentPermissionState updates.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.framework.BaseViewModel

import androidx.databinding.ObservableBoolean

class RequireLocationViewModel : BaseViewModel() {

    val hasPermission = ObservableBoolean(false)

    fun setCurrentPermissionState(granted: Boolean) {
        hasPermission.set(granted)
    }

}
