/*
 * Creates InvestmentQuestionnaireSuccessViewModel for Koin. create looks up the document and
 * investment repositories in the supplied scope and passes them by name, and invoke forwards its
 * two arguments unchanged.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success.InvestmentQuestionnaireSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InvestmentQuestionnaireSuccessViewModelFactory : Function2<Scope, ParametersHolder, InvestmentQuestionnaireSuccessViewModel> {
	/**
	 * The document repository is looked up first, then the investment repository, and Koin's get
	 * throws if either type lacks a definition. Runtime parameters are ignored.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): InvestmentQuestionnaireSuccessViewModel = InvestmentQuestionnaireSuccessViewModel(
		documentRepository = scope.get<DocumentRepository>(),
		investmentRepository = scope.get<InvestmentRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentQuestionnaireSuccessViewModel = create(scope, parameters)

	companion object {
		val instance: InvestmentQuestionnaireSuccessViewModelFactory = InvestmentQuestionnaireSuccessViewModelFactory()
	}
}
