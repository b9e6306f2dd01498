/*
 * Builds SubcategoryAdapter instances for Koin with the no-argument constructor, resolving no
 * dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.SubcategoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating SubcategoryAdapter instances
 */
object SubcategoryAdapterFactory {
    /**
     * Every call yields a fresh adapter, never a shared one.
     */
    fun create(scope: Scope, params: ParametersHolder): SubcategoryAdapter {
        return SubcategoryAdapter()
    }
}
