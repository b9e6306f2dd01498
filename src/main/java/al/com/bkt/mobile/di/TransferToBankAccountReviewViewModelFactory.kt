package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.mapper.BeneficiaryToExecuteTransferBeneficiaryMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [TransferToBankAccountReviewViewModel] instance each time it is requested.
 * CONTEXT: Used for the transfer to bank account review screen.
 */
internal object TransferToBankAccountReviewViewModelFactory : Function2<Scope, ParametersHolder, TransferToBankAccountReviewViewModel> {
    /**
     * The mapper comes first, ahead of both repositories, because arguments are passed by position
     * and must follow the constructor's order. Each get throws if its definition is missing, so
     * creation fails outright.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TransferToBankAccountReviewViewModel =
        TransferToBankAccountReviewViewModel(
            scope.get<BeneficiaryToExecuteTransferBeneficiaryMapper>(),
            scope.get<TransferRepository>(),
            scope.get<BeneficiaryRepository>(),
            scope.get<StringProvider>(),
        )
}
