/*
 * Resolves an IOUtil from the Koin scope tied to the given component, passing the optional
 * qualifier and parameter supplier through; as a Function0 it fits anywhere a no-argument factory
 * is expected.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.util.IOUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class InjectIOUtil(private val callbacks: ComponentCallbacks, private val qualifier : Qualifier?, private val function: (() -> ParametersHolder)?): Function0<IOUtil> {
    override fun invoke(): IOUtil {
        // Lookup runs on every invoke; whether the same instance comes back depends on how IOUtil
        // is declared in Koin.
        return callbacks.getKoinScope().get<IOUtil>(qualifier, function)
    }
}
