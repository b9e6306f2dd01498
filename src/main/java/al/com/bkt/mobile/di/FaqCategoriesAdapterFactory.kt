/*
 * Builds FaqCategoriesAdapter instances for Koin through the no-argument constructor, taking
 * nothing from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.faqs.FaqCategoriesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating FaqCategoriesAdapter instances
 */
object FaqCategoriesAdapterFactory {
    /**
     * Every call yields its own adapter instance.
     */
    fun create(scope: Scope, params: ParametersHolder): FaqCategoriesAdapter {
        return FaqCategoriesAdapter()
    }
}
