/*
 * Resolves the six collaborators a LogoutViewModel needs from the Koin scope and passes them to
 * its constructor by position; the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LogoutViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): LogoutViewModel {
		val customerIdProvider: CustomerIdProvider = scope.get()
		val tokenProvider: TokenProvider = scope.get()
		val userRepository: UserRepository = scope.get()
		val personalProfileImageProvider: ProfileImageProvider = scope.get()
		val personalImageProvider: ImageProvider = scope.get()
		// The qualifier selects a separately registered company ImageProvider; without it, this
		// lookup would return the same unqualified binding used for the personal provider above.
		val companyImageProvider: ImageProvider = scope.get(named("CompanyImageProvider"))

		// The arguments are positional and two of them share the ImageProvider type, so swapping
		// them would still compile while wiring the wrong images.
		return LogoutViewModel(
			customerIdProvider,
			tokenProvider,
			userRepository,
			personalProfileImageProvider,
			personalImageProvider,
			companyImageProvider
		)
	}

}
