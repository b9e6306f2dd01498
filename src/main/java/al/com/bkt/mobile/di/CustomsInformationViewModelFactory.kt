package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information.CustomsInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [CustomsInformationViewModel] instance each time it is requested.
 * CONTEXT: Used for the customs payment information screen.
 */
internal object CustomsInformationViewModelFactory : Function2<Scope, ParametersHolder, CustomsInformationViewModel> {
    /**
     * Only the customs repository is injected. Params are ignored, so callers cannot pass
     * per-screen arguments through this factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CustomsInformationViewModel =
        CustomsInformationViewModel(scope.get<CustomsRepository>())
}
