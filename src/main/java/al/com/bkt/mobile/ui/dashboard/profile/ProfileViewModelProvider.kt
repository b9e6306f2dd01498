/*
 * Resolves the profile settings view model through Koin on demand for a fragment. The view model
 * store comes from the supplied owner function. Creation extras come from the optional producer
 * or, failing that, the fragment's defaults. The Koin scope is taken from the fragment.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in covers the Koin calls below that are marked as internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ProfileViewModelProvider(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val viewModelStoreOwner: () -> ViewModelStoreOwner,
   private val creationExtrasProducer: (() -> CreationExtras)?,
   private val parametersProducer: (() -> ParametersHolder)?
) : () -> ProfileSettingsViewModel {
   override fun invoke(): ProfileSettingsViewModel {
      val store = viewModelStoreOwner().viewModelStore
      val defaultExtras = creationExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

      val scope = fragment.getKoinScope()

      // No explicit key is passed, so the store's default keying applies. Repeated calls against
      // the same store return the existing instance rather than creating a new one.
      return resolveViewModel(
         ProfileSettingsViewModel::class,
         store,
         null,
         defaultExtras,
         qualifier,
         scope,
         parametersProducer
      )
   }
}
