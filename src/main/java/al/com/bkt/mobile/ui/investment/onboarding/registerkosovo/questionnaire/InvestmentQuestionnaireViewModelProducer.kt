/*
 * Resolves InvestmentQuestionnaireViewModel through Koin in the given activity's ViewModelStore,
 * so callers bound to one activity get the instance stored there. It is shaped as a () ->
 * ViewModel producer.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed to call Koin APIs annotated KoinInternalApi.
 */
@OptIn(KoinInternalApi::class)
internal class InvestmentQuestionnaireViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extras: (() -> CreationExtras?)? = null,
    private val parameters: ParametersDefinition? = null,
): () -> ViewModel {

    override operator fun invoke(): ViewModel {
        // Extras from the supplied lambda are used first. If the lambda is absent or returns null,
        // the activity's default creation extras are used instead.
        return resolveViewModel(
            vmClass = InvestmentQuestionnaireViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extras?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
