/*
 * Undoes registration: on a confirmed unregister, removes the stored SMART_FNP_LOGIN entry for the
 * current customer and calls showSmartFnpSuccess with false.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType

internal class SmartFnpUnregisterCallback(
    private val model: ProfileSettingsViewModel,
    private val fragment: ProfileSettingsFragment
) : (Boolean) -> Unit {
    override fun invoke(unregistered: Boolean) {
        // Only an explicit true proceeds; false or null leaves stored data as it is, and unlike
        // registration no token is needed, since removal takes only the customer id and type.
        if (model.smartFnpUnRegisterLiveData.value == true) {
            fragment.instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
                fragment.customerIdProvider.getCustomerId() ?: "",
                FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpSuccess(false)
        }
    }
}
