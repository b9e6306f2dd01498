package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [DigitalLoanPaymentPlanViewModel] instance each time it is requested.
 * CONTEXT: Used for the payment plan screen in the digital loan flow.
 */
internal object DigitalLoanPaymentPlanViewModelFactory : Function2<Scope, ParametersHolder, DigitalLoanPaymentPlanViewModel> {
    /**
     * Both arguments are ignored. The view model takes no dependencies, so every call returns a
     * fresh, independent instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanPaymentPlanViewModel =
        DigitalLoanPaymentPlanViewModel()
}
