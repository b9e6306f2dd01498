/*
 * Builds an UpdateProfileInformationViewModel from the transfer, common and profile repositories
 * plus drawable and string providers, each resolved by type from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateProfileInformationViewModelFactory {

    /**
     * The arguments are positional, so the gets follow the constructor's order, with the transfer
     * repository first and the string provider last. Any type absent from the scope makes the call
     * throw.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): UpdateProfileInformationViewModel =
        UpdateProfileInformationViewModel(
            scope.get<TransferRepository>(),
            scope.get<CommonRepository>(),
            scope.get<ProfileRepository>(),
            scope.get<DrawableProvider>(),
            scope.get<StringProvider>()
        )
}
