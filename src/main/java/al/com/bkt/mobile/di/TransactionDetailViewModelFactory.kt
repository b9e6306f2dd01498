/*
 * Koin factory that creates TransactionDetailViewModel with a StringProvider, a
 * CreditCardInstallmentRepository and a ScopeManager taken from the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionDetailViewModelFactory :
  (Scope, ParametersHolder) -> TransactionDetailViewModel {
  /**
   * The lookups run on each call in the order written; the ParametersHolder is not consulted, so
   * values passed with the request have no effect.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionDetailViewModel =
    TransactionDetailViewModel(
      stringProvider = scope.get<StringProvider>(),
      creditCardInstallmentRepository = scope.get<CreditCardInstallmentRepository>(),
      scopeManager = scope.get<ScopeManager>()
    )
}
