/*
 * Wires the digital-loan confirmation view model to the scope's default loan, document and string
 * bindings.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DigitalLoanConfirmationViewModel.
 * Retrieves LoanRepository, DocumentRepository, and StringProvider from the Koin scope.
 */
object DigitalLoanConfirmationViewModelFactory {
    /**
     * Lookups use no qualifier and no definition parameters, so only the scope's default binding
     * for each type can satisfy them; a missing one makes Koin throw before the view model is
     * built.
     */
    fun create(scope: Scope, parameters: ParametersHolder): DigitalLoanConfirmationViewModel {
        // The StringProvider here comes from the bktutil package, not the util one that other
        // factories use, so that binding must exist in the scope.
        return DigitalLoanConfirmationViewModel(
            scope.get(LoanRepository::class, null, null),
            scope.get(DocumentRepository::class, null, null),
            scope.get(StringProvider::class, null, null)
        )
    }
}
