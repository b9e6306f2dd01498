/*
 * Supplies the pension-offer filter bottom-sheet view model to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionFilterBottomSheetViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PensionFilterBottomSheetViewModel.
 * No dependencies required.
 */
object PensionFilterBottomSheetViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; each call returns a new instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): PensionFilterBottomSheetViewModel {
        return PensionFilterBottomSheetViewModel()
    }
}
