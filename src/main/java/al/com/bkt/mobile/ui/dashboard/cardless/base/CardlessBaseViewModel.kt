/*
 * Carries the action to run after authentication is raised as a one-shot event; postValue lets
 * launchAuthRaising be called from any thread.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.base

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData

abstract class CardlessBaseViewModel : BaseViewModel() {

    private val launchAuthEvent = SingleLiveEvent<() -> Unit>()
    val launchLoginForFullAuth: LiveData<() -> Unit> = launchAuthEvent

    fun launchAuthRaising(doAfterAuth: () -> Unit) {
        launchAuthEvent.postValue(doAfterAuth)
    }
}
