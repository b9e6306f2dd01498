/*
 * Gives Koin an AuthRepository by constructing AuthRepositoryImpl with no arguments; unlike the
 * other factories here it resolves nothing from the scope, so no Koin lookup can fail in this
 * path.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthRepositoryFactory : Function2<Scope, ParametersHolder, AuthRepository> {

    private fun createAuthRepository(scope: Scope, parameters: ParametersHolder): AuthRepository {
        return AuthRepositoryImpl()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRepository {
        return createAuthRepository(scope, parameters)
    }

    companion object {
        val instance: AuthRepositoryFactory = AuthRepositoryFactory()
    }
}
