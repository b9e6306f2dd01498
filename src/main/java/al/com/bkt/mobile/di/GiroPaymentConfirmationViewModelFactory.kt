/*
 * Koin definition that builds a GiroPaymentConfirmationViewModel from a GiroPaymentRepository and
 * a StringProvider, both looked up in the scope the container passes in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiroPaymentConfirmationViewModelFactory :
    Function2<Scope, ParametersHolder, GiroPaymentConfirmationViewModel> {

    /**
     * Named arguments are evaluated in the order written, so the repository is resolved before the
     * string provider.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GiroPaymentConfirmationViewModel(
            giroPaymentRepository = scope.get<GiroPaymentRepository>(),
            stringProvider = scope.get<StringProvider>()
        )

}
