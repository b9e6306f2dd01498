/*
 * Copies each reported error into the view model's errorLiveData so that its observers see the
 * latest one.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.BaseError

internal class ErrorLiveDataSetter(
    private val model: ProfileSettingsViewModel
) : (BaseError) -> Unit {
    override fun invoke(error: BaseError) {
        model.errorLiveData.value = error
    }
}
