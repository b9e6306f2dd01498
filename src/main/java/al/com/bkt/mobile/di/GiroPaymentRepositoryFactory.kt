/*
 * Builds a GiroPaymentRepository for Koin: a private builder resolves the named GiroPaymentService
 * from the given scope and wraps it in GiroPaymentRepositoryImp, and invoke only forwards to that
 * builder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.network.repository.GiroPaymentRepositoryImp
import al.com.bkt.mobile.network.service.GiroPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GiroPaymentRepositoryFactory : Function2<Scope, ParametersHolder, GiroPaymentRepository> {

    private fun createGiroPaymentRepository(scope: Scope, parameters: ParametersHolder): GiroPaymentRepository {
        // The qualifier is a plain string, so changing it here without changing the registration
        // breaks resolution at runtime, not at compile time.
        val giroPaymentService = scope.get<GiroPaymentService>(named("GiroPaymentService"))
        return GiroPaymentRepositoryImp(giroPaymentService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): GiroPaymentRepository {
        return createGiroPaymentRepository(scope, parameters)
    }

    companion object {
        val instance: GiroPaymentRepositoryFactory = GiroPaymentRepositoryFactory()
    }
}
