/*
 * Builds a new BaseErrorDialogViewModel on each call, in the Function2 shape Koin accepts as a
 * definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.framework.BaseErrorDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BaseErrorDialogViewModelFactory :
    Function2<Scope, ParametersHolder, BaseErrorDialogViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = BaseErrorDialogViewModel()

}
