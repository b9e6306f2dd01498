/*
 * Resolves a PaymentsTransfersViewModel through Koin for a fragment, using the supplied owner's
 * view model store and the fragment's Koin scope.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ViewModel> {

    /**
     * When no extras producer is given, the fragment's default creation extras are used. The
     * qualifier and parameters pass through unchanged, and storeOwner is called again on each
     * invoke.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = PaymentsTransfersViewModel::class,
            viewModelStore = storeOwner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
