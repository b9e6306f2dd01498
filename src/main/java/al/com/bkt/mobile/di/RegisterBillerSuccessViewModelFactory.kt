/*
 * Builds the success view model shown after registering a biller, resolving its single repository
 * from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSuccessViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for RegisterBillerSuccessViewModel.
 * Retrieves BillRepository from the Koin scope.
 */
object RegisterBillerSuccessViewModelFactory {
    /**
     * The BillRepository lookup has no qualifier or parameters, so the scope must hold a default
     * binding for it or Koin throws.
     */
    fun create(scope: Scope, parameters: ParametersHolder): RegisterBillerSuccessViewModel {
        return RegisterBillerSuccessViewModel(
            scope.get(BillRepository::class, null, null)
        )
    }
}
