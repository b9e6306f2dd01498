/*
 * Builds a UserRightAdapter for Koin, taking its one constructor dependency from the scope by that
 * parameter's declared type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRightAdapterFactory : (Scope, ParametersHolder) -> UserRightAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRightAdapter {
        return UserRightAdapter(scope.get())
    }
}
