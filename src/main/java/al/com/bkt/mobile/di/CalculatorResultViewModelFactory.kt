/*
 * Builds a CalculatorResultViewModel as a Koin definition, whose only dependency, the string
 * provider, is looked up in the scope passed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatorResultViewModelFactory : (Scope, ParametersHolder) -> CalculatorResultViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CalculatorResultViewModel(
        stringProvider = scope.get()
    )
}
