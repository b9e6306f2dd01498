/*
 * Builds an InvitationDecisionViewModel whose contact repository is resolved from the Koin scope
 * by the constructor parameter's type; the parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations.InvitationDecisionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvitationDecisionViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): InvitationDecisionViewModel =
		InvitationDecisionViewModel(
			contactRepository = scope.get()
		)

}
