/*
 * Gives Koin a definition that creates an AddContactBeneficiarySuccessViewModel, which needs no
 * dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.AddContactBeneficiarySuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddContactBeneficiarySuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, AddContactBeneficiarySuccessViewModel> {
    /**
     * Makes a new instance on every call; whether Koin reuses it depends on how the definition is
     * registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddContactBeneficiarySuccessViewModel =
        AddContactBeneficiarySuccessViewModel()
}
