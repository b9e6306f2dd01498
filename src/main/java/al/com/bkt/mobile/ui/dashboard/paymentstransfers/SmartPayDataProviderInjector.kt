/*
 * Gives callers a function that resolves SmartPayDataProvider from Koin at call time rather than
 * at construction.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SmartPayDataProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<SmartPayDataProvider> {
    /**
     * Both the qualifier and the parameter factory are optional and are forwarded as given to the
     * component's Koin scope.
     */
    override fun invoke(): SmartPayDataProvider = callbacks.getKoinScope().get<SmartPayDataProvider>(SmartPayDataProvider::class, qualifier, parameters)
}
