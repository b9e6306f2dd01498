/*
 * Builds a StoriesViewModel from two dependencies resolved in the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.marketing.stories.StoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoriesViewModelFactory : (Scope, ParametersHolder) -> StoriesViewModel {
    /**
     * The arguments are positional, so each scope.get infers its type from the constructor
     * parameter at that position.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = StoriesViewModel(
            scope.get(),
            scope.get(),
        )

    companion object {
        val instance = StoriesViewModelFactory()
    }
}
