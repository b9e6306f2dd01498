/*
 * Builds FamilyMemberAdapter instances for Koin through the no-argument constructor, resolving no
 * dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating FamilyMemberAdapter instances
 */
object FamilyMemberAdapterFactory {
    /**
     * A new adapter is returned on every call, not a shared one.
     */
    fun create(scope: Scope, params: ParametersHolder): FamilyMemberAdapter {
        return FamilyMemberAdapter()
    }
}
