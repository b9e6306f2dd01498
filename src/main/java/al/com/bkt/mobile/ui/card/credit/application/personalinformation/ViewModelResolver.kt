/*
 * Resolves the personal-information view model through Koin for a fragment. The store owner,
 * extras and parameters are supplied as functions, so they are evaluated only when invoke runs,
 * not when the resolver is built.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> CardApplicationPersonalInformationViewModel {

    override fun invoke(): CardApplicationPersonalInformationViewModel {
        val store = this.storeOwnerProvider().viewModelStore
        // With no extras provider, the fragment's default creation extras are used instead.
        val extras = this.extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is null, so the instance is keyed by class and qualifier; repeated
        // calls against the same store return the stored view model rather than a new one.
        return resolveViewModel(
            CardApplicationPersonalInformationViewModel::class,
            store,
            null,
            extras,
            this.qualifier,
            scope,
            this.parametersProvider
        )
    }
}
