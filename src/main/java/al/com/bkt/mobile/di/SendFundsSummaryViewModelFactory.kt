/*
 * Koin factory that builds SendFundsSummaryViewModel from a PensionRepository and a StringProvider
 * found in the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendFundsSummaryViewModelFactory :
    (Scope, ParametersHolder) -> SendFundsSummaryViewModel {
    /**
     * The repository is looked up before the string provider, so a missing repository definition
     * fails first; call-site parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendFundsSummaryViewModel {
        return SendFundsSummaryViewModel(
            pensionRepository = scope.get<PensionRepository>(),
            stringProvider = scope.get<StringProvider>()
        )
    }
}
