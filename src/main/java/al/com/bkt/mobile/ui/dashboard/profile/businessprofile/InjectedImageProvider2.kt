package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies an ImageProvider lazily from the Koin scope of callbacks. A null qualifier selects the
 * unqualified definition.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedImageProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider> {
  /**
   * Resolves on every call, and Koin throws if no matching definition is registered.
   */
  override operator fun invoke(): al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider =
      callbacks.getKoinScope().get<al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider>(clazz = ImageProvider::class, qualifier = qualifier, parameters = function)
}
