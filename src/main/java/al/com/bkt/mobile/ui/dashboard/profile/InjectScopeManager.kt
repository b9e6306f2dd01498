/*
 * Fetches a ScopeManager from the Koin scope belonging to the given component, forwarding the
 * optional qualifier and parameters; its Function0 shape lets it serve as a no-argument factory.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.util.ScopeManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class InjectScopeManager(private val callbacks: ComponentCallbacks, private val qualifier : Qualifier?, private val function: (() -> ParametersHolder)?): Function0<ScopeManager> {
    override fun invoke(): ScopeManager {
        // Resolution happens per invoke; instance reuse follows whatever definition Koin holds for
        // ScopeManager.
        return callbacks.getKoinScope().get<ScopeManager>(qualifier, function)
    }
}
