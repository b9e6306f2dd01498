/*
 * Supplies an ImageProvider through a () -> ImageProvider function object. The Koin scope comes
 * from the given component, and the qualifier and parameters pass straight through to Koin.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ImageProvider] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ImageProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImageProvider {
    /**
     * No instance is stored here, so every call triggers a fresh Koin resolution. Whether the same
     * object comes back depends on how that definition is registered.
     */
    override fun invoke(): ImageProvider =
        callbacks.getKoinScope().get(ImageProvider::class, qualifier, parameters)
}
