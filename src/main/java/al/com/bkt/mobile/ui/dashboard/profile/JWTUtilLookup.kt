/*
 * Exposes the Koin lookup of JWTUtil as a callable () -> JWTUtil. The stored component, qualifier
 * and parameter supplier are used only when the function is invoked.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.JWTUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [JWTUtil] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class JWTUtilLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> JWTUtil {
    /**
     * Each call performs a new scope lookup. Koin throws if no JWTUtil definition matches the
     * qualifier.
     */
    override fun invoke(): JWTUtil =
        callbacks.getKoinScope().get(JWTUtil::class, qualifier, parameters)
}
