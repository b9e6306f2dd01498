/*
 * Acts on a submission by reading the CMK held in the view model, then either shows an error
 * message or asks the fragment to register smartFnp with it.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information

internal class CmkSubmitCallback(
    private val cmkModel: ProfileSettingsViewModel,
    private val fragment: ProfileSettingsFragment,
    private val model: ProfileSettingsViewModel
) : (String) -> Unit {
    override fun invoke(cmk: String) {
        cmkModel.cmkLiveData.value.let {
            // Null and empty values both take the error branch, so registerSmartFnp only ever
            // receives a non-empty string.
            if (it.isNullOrEmpty())
                fragment.information(R.string.an_error_occurred)
            else
                fragment.registerSmartFnp(it, model)
        }
    }
}
