package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.network.repository.OtpRepositoryImpl
import al.com.bkt.mobile.network.service.OtpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class OtpRepositoryFactory : Function2<Scope, ParametersHolder, OtpRepository> {

    private fun createOtpRepository(scope: Scope, parameters: ParametersHolder): OtpRepository {
        // The qualifier text must equal the name given when OtpService was declared. A mismatch
        // surfaces only when this runs.
        val otpService = scope.get<OtpService>(named("OtpService"))
        return OtpRepositoryImpl(otpService)
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): OtpRepository {
        return this.createOtpRepository(p1, p2)
    }

    companion object {
        val instance: OtpRepositoryFactory = OtpRepositoryFactory()
    }
}
