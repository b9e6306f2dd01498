/*
 * Returns a new ProductMenuAdapter on each Koin invoke; the adapter has no dependencies, so scope
 * and parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.products.ProductMenuAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductMenuAdapterFactory : (Scope, ParametersHolder) -> ProductMenuAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductMenuAdapter = ProductMenuAdapter()

    companion object {
        val instance = ProductMenuAdapterFactory()
    }
}
