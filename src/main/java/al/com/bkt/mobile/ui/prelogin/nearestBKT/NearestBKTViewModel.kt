/*
 * Holds location permission as an observable flag, false until a screen stores a fresh check.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

class NearestBKTViewModel : BaseViewModel() {

    val hasPermission: ObservableBoolean = ObservableBoolean(false)

    fun setCurrentPermissionState(permissionState: Boolean) {
        hasPermission.set(permissionState)
    }
}
