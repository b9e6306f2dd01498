/*
 * Acts as a factory function that yields a ProfileImageProvider from the Koin scope of the held
 * component. Instances suit lazy { } or any other () -> ProfileImageProvider consumer.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.util.ProfileImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ProfileImageProvider] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ProfileImageProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileImageProvider {
    /**
     * The scope is fetched from the component on every call, and nothing is cached. A null
     * qualifier means the default definition, and Koin throws if none is declared.
     */
    override fun invoke(): ProfileImageProvider =
        callbacks.getKoinScope().get(ProfileImageProvider::class, qualifier, parameters)
}
