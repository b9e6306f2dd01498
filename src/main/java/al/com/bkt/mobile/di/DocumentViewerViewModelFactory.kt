/*
 * Builds a DocumentViewerViewModel whose single dependency, downloadNotificationManager, is
 * resolved from the Koin scope by its declared type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.termsconditions.DocumentViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentViewerViewModelFactory {
    fun createDocumentViewerViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DocumentViewerViewModel {
        return DocumentViewerViewModel(
            downloadNotificationManager = scope.get(),
        )
    }
}
