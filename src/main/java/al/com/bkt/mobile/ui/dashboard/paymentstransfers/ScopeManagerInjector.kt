/*
 * Looks up ScopeManager from Koin when invoked, so access is deferred until first use.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.util.ScopeManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScopeManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ScopeManager> {
    /**
     * Resolution goes through the scope returned for the given component, with the optional
     * qualifier and parameters.
     */
    override fun invoke(): ScopeManager = callbacks.getKoinScope().get<ScopeManager>(ScopeManager::class, qualifier, parameters)
}
