/*
 * Resolves EnableBiometricViewModel from Koin for a ComponentActivity, as a no-argument function
 * that can serve as a lazy initializer.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class EnableBiometricViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<EnableBiometricViewModel> {

    override fun invoke(): EnableBiometricViewModel {
        // Uses the activity's ViewModelStore and Koin scope, so repeated calls return the instance
        // already held there. It falls back to the activity's default creation extras when no
        // producer is given or it returns null, and passes no explicit key.
        return resolveViewModel(
            EnableBiometricViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
