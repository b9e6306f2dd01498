/*
 * Holds an observable permission flag that starts false; setCurrentPermissionState updates it and
 * notifies any data-binding observers.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

class NearestBKTViewPagerViewModel : BaseViewModel() {

    val hasPermission: ObservableBoolean = ObservableBoolean(false)

    fun setCurrentPermissionState(granted: Boolean) {
        hasPermission.set(granted)
    }
}
