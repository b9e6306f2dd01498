/*
 * Koin definition for the user repository: it resolves UserService from the scope and wraps it in
 * UserRepositoryImpl. Both invoke and the factory return that result.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.network.repository.UserRepositoryImpl
import al.com.bkt.mobile.network.service.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    fun createUserRepository(scope: Scope, parameters: ParametersHolder): UserRepository {
        // The lookup uses the "UserService" qualifier and passes no parameters, so the caller's
        // holder plays no part.
        return UserRepositoryImpl(scope.get<UserService>(UserService::class, named("UserService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserRepository {
        return createUserRepository(scope, parametersHolder)
    }
}
