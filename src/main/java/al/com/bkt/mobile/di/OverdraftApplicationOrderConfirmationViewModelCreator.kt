/*
 * Assembles an OverdraftApplicationOrderConfirmationViewModel from five dependencies resolved in
 * the Koin scope: the document, overdraft application and profile image repositories, a
 * domain-to-request mapper and a string provider. This StringProvider comes from the bktutil.util
 * package, not al.com.bkt.mobile.util, so the scope needs a definition for that exact type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.mapper.OverdraftApplicationDomainToRequestMapper
import al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftApplicationOrderConfirmationViewModelCreator : (Scope, ParametersHolder) -> OverdraftApplicationOrderConfirmationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationOrderConfirmationViewModel =
        OverdraftApplicationOrderConfirmationViewModel(
            scope.get<DocumentRepository>(),
            scope.get<StringProvider>(),
            scope.get<OverdraftApplicationRepository>(),
            scope.get<OverdraftApplicationDomainToRequestMapper>(),
            scope.get<ProfileImageRepository>(),
        )
}
