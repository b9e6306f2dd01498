/*
 * Wraps a Koin lookup of CustomerIdProvider in a function so callers can obtain it lazily.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class CustomerIdProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<CustomerIdProvider> {
    /**
     * Uses the component's Koin scope plus the optional qualifier and parameters; the opt-in
     * covers the internal getKoinScope call.
     */
    override fun invoke(): CustomerIdProvider = callbacks.getKoinScope().get<CustomerIdProvider>(CustomerIdProvider::class, qualifier, parameters)
}
