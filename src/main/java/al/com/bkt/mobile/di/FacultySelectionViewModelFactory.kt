/*
 * Creates a FacultySelectionViewModel for Koin by fetching a repository and a mapper from the
 * scope, each matched by the type its constructor parameter declares.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty.FacultySelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FacultySelectionViewModelFactory : (Scope, ParametersHolder) -> FacultySelectionViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = FacultySelectionViewModel(
        repository = scope.get(),
        mapper = scope.get()
    )
}
