/*
 * Provides InstanceDataProvider through Koin only when invoke is called, so building the injector
 * needs no Koin access.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InstanceDataProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<InstanceDataProvider> {
    /**
     * Passes the nullable qualifier and parameter factory straight to Koin's get for the
     * component's scope.
     */
    override fun invoke(): InstanceDataProvider = callbacks.getKoinScope().get<InstanceDataProvider>(InstanceDataProvider::class, qualifier, parameters)
}
