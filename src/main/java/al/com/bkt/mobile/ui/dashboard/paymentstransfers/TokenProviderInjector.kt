/*
 * Defers the Koin lookup of TokenProvider until the function is invoked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.data.repository.TokenProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class TokenProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<TokenProvider> {
    /**
     * Uses the given component's Koin scope, passing along the optional qualifier and parameters;
     * lookup failures surface at this call.
     */
    override fun invoke(): TokenProvider = callbacks.getKoinScope().get<TokenProvider>(TokenProvider::class, qualifier, parameters)
}
