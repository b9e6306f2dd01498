/*
 * Koin definition that builds a TreasuryPaymentInstitutionsViewModel from three collaborators
 * resolved in the scope: a paging repository for treasury institutions, the treasury payment
 * repository and an institution item mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryPaymentInstitutionsViewModelFactory :
    Function2<Scope, ParametersHolder, TreasuryPaymentInstitutionsViewModel> {

    /**
     * The paging repository comes from the screen's own paging package, not the shared data
     * repositories, yet it must be registered in the same scope as the other two.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TreasuryPaymentInstitutionsViewModel(
            treasuryInstitutionsPagingRepository = scope.get<TreasuryInstitutionsPagingRepository>(),
            treasuryPaymentRepository = scope.get<TreasuryPaymentRepository>(),
            treasuryMapper = scope.get<TreasuryInstitutionItemMapper>()
        )

}
