/*
 * Assembles a PaymentsTransfersViewModel for Koin, drawing six dependencies from the given scope:
 * a ScopeManager, the money request and beneficiary repositories, a string provider, an event bus
 * and a beneficiary paging repository.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [PaymentsTransfersViewModel].
 */
internal object PaymentsTransfersViewModelFactory : (Scope, ParametersHolder) -> PaymentsTransfersViewModel {
    /**
     * All six are resolved by type on every call, in the order written. If one has no definition,
     * Koin throws and the view model is not built. Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentsTransfersViewModel =
        PaymentsTransfersViewModel(
            moneyRequestRepository = scope.get<MoneyRequestRepository>(),
            beneficiaryRepository = scope.get<BeneficiaryRepository>(),
            stringProvider = scope.get<StringProvider>(),
            scopeManager = scope.get<ScopeManager>(),
            eventBus = scope.get<EventBus>(),
            beneficiaryPagingRepository = scope.get<BeneficiaryPagingRepository>()
        )
}
