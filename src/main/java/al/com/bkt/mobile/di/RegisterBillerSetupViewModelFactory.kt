/*
 * Koin factory that assembles a RegisterBillerSetupViewModel from four collaborators taken from
 * the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterBillerSetupViewModelFactory : (Scope, ParametersHolder) -> RegisterBillerSetupViewModel {
  /**
   * Named arguments are evaluated top to bottom, so the lookups run StringProvider,
   * BillRepository, DocumentRepository, ScopeManager. If BillRepository has no definition, Koin
   * throws there and the last two are never fetched.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterBillerSetupViewModel =
      RegisterBillerSetupViewModel(
          stringProvider = scope.get<StringProvider>(),
          billRepository = scope.get<BillRepository>(),
          documentRepository = scope.get<DocumentRepository>(),
          scopeManager = scope.get<ScopeManager>()
      )
}
