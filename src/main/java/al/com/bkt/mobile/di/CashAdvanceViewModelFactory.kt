/*
 * Constructs CashAdvanceViewModel with two dependencies from the scope; get() throws if Koin has
 * no definition for either.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.cashadvance.CashAdvanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CashAdvanceViewModelFactory: Scope.(ParametersHolder) -> CashAdvanceViewModel = { CashAdvanceViewModel(
    get(),get()
) }
