/*
 * Wraps the "ProfileService"-qualified ProfileService taken from the Koin scope in
 * ProfileRepositoryImpl; the parameters holder is never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.network.repository.ProfileRepositoryImpl
import al.com.bkt.mobile.network.service.ProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory : (Scope, ParametersHolder) -> ProfileRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository {
        val qualifier = named("ProfileService")
        // Renaming the registration's qualifier without changing this string breaks the lookup at
        // runtime rather than at compile time.
        val profileService: ProfileService = scope.get(ProfileService::class, qualifier = qualifier, parameters = null)
        return ProfileRepositoryImpl(profileService)
    }
}
