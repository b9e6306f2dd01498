/*
 * Resolves an ImageProvider through the Koin scope of the wrapped component every time it is
 * invoked, forwarding the stored qualifier and parameters.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectedImageProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ImageProvider {
  /**
   * The qualifier picks between several ImageProvider definitions when more than one is
   * registered.
   */
  override operator fun invoke(): ImageProvider =
      callbacks.getKoinScope().get<ImageProvider>(clazz = ImageProvider::class, qualifier = qualifier, parameters = function)
}
