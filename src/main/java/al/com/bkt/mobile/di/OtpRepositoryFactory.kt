/*
 * Creates an OtpRepository for Koin: invoke forwards the scope to a private builder that gets the
 * named OtpService and injects it into OtpRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.network.repository.OtpRepositoryImpl
import al.com.bkt.mobile.network.service.OtpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class OtpRepositoryFactory : Function2<Scope, ParametersHolder, OtpRepository> {

    private fun createOtpRepository(scope: Scope, parameters: ParametersHolder): OtpRepository {
        // The service comes from the scope passed in, so it resolves against whatever scope Koin
        // invokes this factory with.
        val otpService = scope.get<OtpService>(named("OtpService"))
        return OtpRepositoryImpl(otpService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): OtpRepository {
        return createOtpRepository(scope, parameters)
    }

    companion object {
        val instance: OtpRepositoryFactory = OtpRepositoryFactory()
    }
}
