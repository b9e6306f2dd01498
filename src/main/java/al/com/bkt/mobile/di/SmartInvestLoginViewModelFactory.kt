/*
 * Supplies Koin with a SmartInvestLoginViewModel built without any dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [SmartInvestLoginViewModel].
 */
internal object SmartInvestLoginViewModelFactory : (Scope, ParametersHolder) -> SmartInvestLoginViewModel {
    /**
     * Nothing is read from the scope or the parameters holder. Each invocation yields a fresh
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartInvestLoginViewModel =
        SmartInvestLoginViewModel()
}
