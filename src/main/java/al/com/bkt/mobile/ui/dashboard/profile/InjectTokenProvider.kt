/*
 * Obtains a TokenProvider from the Koin scope attached to the given component, with the optional
 * qualifier and parameter supplier forwarded; as a Function0 it can be handed to lazy
 * initialisers.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.repository.TokenProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class InjectTokenProvider(private val callbacks: ComponentCallbacks, private val qualifier : Qualifier?, private val function: (() -> ParametersHolder)?): Function0<TokenProvider> {
    override fun invoke(): TokenProvider {
        // Every invoke asks Koin again, so sharing depends on how TokenProvider is defined there.
        return callbacks.getKoinScope().get<TokenProvider>(qualifier, function)
    }
}
