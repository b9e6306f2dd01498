/*
 * Supplies a cash-advance view model to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.cashadvance.CashAdvanceActivityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CashAdvanceActivityViewModel.
 * No dependencies required.
 */
object CashAdvanceActivityViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; every call returns a new instance built with
     * no arguments.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CashAdvanceActivityViewModel {
        return CashAdvanceActivityViewModel()
    }
}
