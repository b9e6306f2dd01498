/*
 * Supplies Koin with a dependency-free definition function for
 * MyNetworkBKTCustomerToMyNetworkContactMapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.MyNetworkBKTCustomerToMyNetworkContactMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MyNetworkBKTCustomerToMyNetworkContactMapperDefinition : Function2<Scope, ParametersHolder, MyNetworkBKTCustomerToMyNetworkContactMapper> {
    /**
     * Scope and parameters go unused, so the mapper is built the same way on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MyNetworkBKTCustomerToMyNetworkContactMapper()

    companion object {
        val instance = MyNetworkBKTCustomerToMyNetworkContactMapperDefinition()
    }
}
