/*
 * Supplies Koin with a TransactionListViewModel that takes no constructor arguments.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.details.transaction.TransactionListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [TransactionListViewModel].
 */
internal object TransactionListViewModelFactory :
    (Scope, ParametersHolder) -> TransactionListViewModel {
    /**
     * The scope and parameters go unused here. Every call produces a separate view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionListViewModel =
        TransactionListViewModel()
}
