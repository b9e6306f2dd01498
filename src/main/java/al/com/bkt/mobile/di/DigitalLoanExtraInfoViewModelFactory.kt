/*
 * Supplies Koin with a DigitalLoanExtraInfoViewModel, resolving its single dependency from the
 * scope. Any values passed through the parameters holder go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigitalLoanExtraInfoViewModelFactory: Function2<Scope, ParametersHolder, DigitalLoanExtraInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanExtraInfoViewModel {
        return DigitalLoanExtraInfoViewModel(scope.get())
    }
}
