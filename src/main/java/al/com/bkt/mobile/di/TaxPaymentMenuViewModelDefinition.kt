/*
 * Gives Koin a definition that builds a TaxPaymentMenuViewModel using a StringProvider from the
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.TaxPaymentMenuViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxPaymentMenuViewModelDefinition :
    Function2<Scope, ParametersHolder, TaxPaymentMenuViewModel> {
    /**
     * The StringProvider is resolved anew on every call; its sharing follows its own registration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaxPaymentMenuViewModel =
        TaxPaymentMenuViewModel(
            stringProvider = scope.get<StringProvider>()
        )

}
