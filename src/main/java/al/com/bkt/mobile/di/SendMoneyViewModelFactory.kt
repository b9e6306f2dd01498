/*
 * Creates a SendMoneyViewModel for Koin, taking a string provider, the smart pay repository and
 * two sent QR transfer mappers from the scope, each resolved by its parameter type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.send.SendMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendMoneyViewModelFactory : (Scope, ParametersHolder) -> SendMoneyViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SendMoneyViewModel(
        stringProvider = scope.get(),
        smartPayRepository = scope.get(),
        sentQrTransferToMyFinanceTransactionMapper = scope.get(),
        sentQrTransferMapper = scope.get()
    )
}
