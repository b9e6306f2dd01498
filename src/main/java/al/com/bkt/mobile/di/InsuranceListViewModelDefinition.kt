/*
 * Builds an InsuranceListViewModel by resolving its one dependency, the InsuranceRepository, from
 * the supplied Koin scope with no qualifier and no extra parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceListViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        InsuranceListViewModel(
            scope.get(InsuranceRepository::class, null, null),
        )
}
