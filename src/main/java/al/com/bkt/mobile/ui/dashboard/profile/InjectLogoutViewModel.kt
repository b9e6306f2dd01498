/*
 * Resolves a LogoutViewModel from the Koin scope of the given component, using the optional
 * qualifier and parameter supplier; being a Function0, it can act as a deferred factory.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class InjectLogoutViewModel(private val callbacks: ComponentCallbacks, private val qualifier : Qualifier?, private val function: (() -> ParametersHolder)?): Function0<LogoutViewModel> {
    override fun invoke(): LogoutViewModel {
        // Each call performs a fresh lookup, and Koin's declaration of LogoutViewModel decides
        // whether a shared or a new instance is returned.
        return callbacks.getKoinScope().get<LogoutViewModel>(qualifier, function)
    }
}
