package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.mapper.QrTransferMapper
import al.com.bkt.mobile.mapper.QrTransferToMyFinanceTransaction
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming.IncomingViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [IncomingViewModel].
 */
internal object IncomingViewModelFactory : (Scope, ParametersHolder) -> IncomingViewModel {
    /**
     * The mapper passed as qrTransferMapper is looked up by its type, QrTransferMapper, not by
     * the parameter name. Whatever definition of that type the scope holds is used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IncomingViewModel = IncomingViewModel(
        stringProvider = scope.get<StringProvider>(),
        smartPayRepository = scope.get<SmartPayRepository>(),
        qrTransferToMyFinanceTransactionMapper = scope.get<QrTransferToMyFinanceTransaction>(),
        qrTransferMapper = scope.get<QrTransferMapper>(),
    )
}
