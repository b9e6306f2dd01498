/*
 * Builds PublicInsuranceCategoriesViewModel for Koin with both constructor arguments taken from
 * the scope passed to invoke, and the companion exposes one reusable factory object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.categories.PublicInsuranceCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PublicInsuranceCategoriesViewModel.
 */
internal class PublicInsuranceCategoriesViewModelFactory : Function2<Scope, ParametersHolder, PublicInsuranceCategoriesViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): PublicInsuranceCategoriesViewModel {
        // Each get() is typed by its parameter position in the constructor.
        return PublicInsuranceCategoriesViewModel(
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = PublicInsuranceCategoriesViewModelFactory()
    }
}
