/*
 * Creates an AtkPaymentReferenceNumberViewModel from four collaborators taken from the Koin scope
 * that invokes it. The object holds no state, so one instance can serve every resolution.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AtkPaymentReferenceNumberViewModelFactory :
    Function2<Scope, ParametersHolder, AtkPaymentReferenceNumberViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AtkPaymentReferenceNumberViewModel {
        // Arguments are matched by position, so this order must follow the constructor's parameter
        // order. Each get resolves its type from the scope and throws if no definition for that
        // type is registered.
        return AtkPaymentReferenceNumberViewModel(
            scope.get<CustomerIdProvider>(),
            scope.get<AtkPaymentRepository>(),
            scope.get<ProfileRepository>(),
            scope.get<AtkTaxDetailToAtkPaymentDetailMapper>(),
        )
    }
}
