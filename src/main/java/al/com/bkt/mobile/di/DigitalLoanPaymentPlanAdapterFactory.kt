/*
 * Builds DigitalLoanPaymentPlanAdapter instances for Koin with the no-argument constructor,
 * drawing nothing from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating DigitalLoanPaymentPlanAdapter instances
 */
object DigitalLoanPaymentPlanAdapterFactory {
    /**
     * Each call creates a separate adapter instance for its caller.
     */
    fun create(scope: Scope, params: ParametersHolder): DigitalLoanPaymentPlanAdapter {
        return DigitalLoanPaymentPlanAdapter()
    }
}
