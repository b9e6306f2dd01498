/*
 * Creates an EAlbaniaNewPaymentDetailViewModel whose only dependency, a StringProvider, comes from
 * the Koin scope passed in. The parameters argument is unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EAlbaniaNewPaymentDetailViewModelFactory : (Scope, ParametersHolder) -> EAlbaniaNewPaymentDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EAlbaniaNewPaymentDetailViewModel =
        EAlbaniaNewPaymentDetailViewModel(
            scope.get<StringProvider>()
        )
}
