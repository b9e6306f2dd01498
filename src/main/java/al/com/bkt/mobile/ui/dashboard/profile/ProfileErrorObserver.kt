/*
 * Pushes each error view state into the profile settings binding, so layout expressions bound to
 * profileErrorViewState update on the next binding pass.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

internal class ProfileErrorObserver(
    private val binding: FragmentProfileSettingsBinding
) : (ErrorViewState) -> Unit {
    override fun invoke(errorViewState: ErrorViewState) {
        binding.profileErrorViewState = errorViewState
    }
}
