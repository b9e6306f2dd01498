package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [FinePaymentViewModel] instance each time it is requested.
 * CONTEXT: Used for the traffic fine payment screen.
 */
internal object FinePaymentViewModelFactory : Function2<Scope, ParametersHolder, FinePaymentViewModel> {
    /**
     * Arguments are passed by position, so their order must match the constructor: repository
     * first, then string provider. A missing definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FinePaymentViewModel =
        FinePaymentViewModel(
            scope.get<TrafficFinesRepository>(),
            scope.get<StringProvider>(),
        )
}
