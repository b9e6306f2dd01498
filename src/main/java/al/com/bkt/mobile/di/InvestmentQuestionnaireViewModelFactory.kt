/*
 * Builds the investment questionnaire view model for Koin with a single dependency, the investment
 * repository resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentQuestionnaireViewModelFactory : Function2<Scope, ParametersHolder, InvestmentQuestionnaireViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): InvestmentQuestionnaireViewModel {
        // If the scope has no investment repository binding, Koin throws here and no view model is
        // created.
        return InvestmentQuestionnaireViewModel(
            scope.get<InvestmentRepository>(),
        )
    }
}
