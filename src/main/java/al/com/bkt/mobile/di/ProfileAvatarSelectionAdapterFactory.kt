/*
 * Koin definition that creates a new ProfileAvatarSelectionAdapter whenever it is invoked; it
 * takes no constructor arguments, so nothing is read from the scope or the parameters holder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileAvatarSelectionAdapterFactory : (Scope, ParametersHolder) -> ProfileAvatarSelectionAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileAvatarSelectionAdapter = ProfileAvatarSelectionAdapter()

    companion object {
        val instance = ProfileAvatarSelectionAdapterFactory()
    }
}
