/*
 * Wraps a Koin lookup of CustomerIdProvider as a () -> CustomerIdProvider function object. The
 * component supplies the scope, while the qualifier and the optional parameter lambda are
 * forwarded to Koin unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CustomerIdProvider] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class CustomerIdProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerIdProvider {
    /**
     * The scope is read at call time, not at construction, so calling this before the component's
     * scope exists fails. Each call repeats the lookup, because no result is kept.
     */
    override fun invoke(): CustomerIdProvider =
        callbacks.getKoinScope().get(CustomerIdProvider::class, qualifier, parameters)
}
