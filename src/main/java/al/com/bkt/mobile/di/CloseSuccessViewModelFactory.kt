/*
 * Supplies Koin with a CloseSuccessViewModel that takes no injected dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.closesuccess.CloseSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [CloseSuccessViewModel].
 */
internal object CloseSuccessViewModelFactory : (Scope, ParametersHolder) -> CloseSuccessViewModel {
    /**
     * Neither the scope nor the parameters are read. Each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CloseSuccessViewModel =
        CloseSuccessViewModel()
}
