/*
 * Resolves the InvestmentCloseViewModel through Koin whenever this provider is called as a
 * function. It binds the model to the given activity's ViewModelStore. Creation extras come from
 * the optional producer, or from the activity's defaults when it is absent. The qualifier and
 * parameters pass through unchanged.
 */
package al.com.bkt.mobile.ui.investment.close

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> InvestmentCloseViewModel {

    override operator fun invoke(): InvestmentCloseViewModel {
        // Using the activity's store ties the model's lifetime to the activity rather than to any
        // single fragment.
        val store: ViewModelStore = activity.viewModelStore
        // A null extrasProducer is allowed, because it falls back to the activity defaults.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            InvestmentCloseViewModel::class,
            store,
            extras = extras,
            scope = activity.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
