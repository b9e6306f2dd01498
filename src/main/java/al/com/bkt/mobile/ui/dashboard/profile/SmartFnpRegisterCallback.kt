/*
 * On a registration result, stores the fragment's smartFnp token with the customer id under
 * SMART_FNP_LOGIN, then shows the success state.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType

internal class SmartFnpRegisterCallback(
    private val model: ProfileSettingsViewModel,
    private val fragment: ProfileSettingsFragment
) : (Boolean) -> Unit {
    override fun invoke(registered: Boolean) {
        // Both checks must pass: the view model must hold true, with null counting as false, and
        // the token must be non-empty; otherwise nothing is stored or shown.
        if (model.smartFnpRegisterLiveData.value == true && fragment.smartFnpToken.length > 0) {
            fragment.instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                fragment.smartFnpToken,
                fragment.customerIdProvider.getCustomerId() ?: "",
                FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpSuccess(true)
        }
    }
}
