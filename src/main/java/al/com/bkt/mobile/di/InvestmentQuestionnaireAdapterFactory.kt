/*
 * Builds an InvestmentQuestionnaireAdapter whose StringProvider is resolved from the Koin scope
 * passed to create, while parameters is left unread.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireAdapter
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object InvestmentQuestionnaireAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): InvestmentQuestionnaireAdapter {
        // If the scope has no StringProvider definition, scope.get throws and no adapter is
        // returned.
        return InvestmentQuestionnaireAdapter(
            scope.get<StringProvider>()
        )
    }
}
