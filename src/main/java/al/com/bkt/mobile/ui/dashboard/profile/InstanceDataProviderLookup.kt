/*
 * Resolves InstanceDataProvider from the held component's Koin scope whenever it is called. It
 * fits anywhere a () -> InstanceDataProvider factory is accepted, including property delegation
 * through lazy { }.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [InstanceDataProvider] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InstanceDataProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InstanceDataProvider {
    /**
     * The lookup is deferred to this point and is not memoized. A null qualifier picks the unnamed
     * binding, and Koin throws when no binding for the type exists.
     */
    override fun invoke(): InstanceDataProvider =
        callbacks.getKoinScope().get(InstanceDataProvider::class, qualifier, parameters)
}
