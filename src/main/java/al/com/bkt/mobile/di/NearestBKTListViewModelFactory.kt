/*
 * Assembles NearestBKTListViewModel for Koin from nine scope-resolved dependencies covering
 * branches, queue tickets, third-party keys, headers, strings, instance data, network state and a
 * branch mapper. invoke forwards to create, so the companion instance can act as the definition
 * lambda.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NearestBKTListViewModelFactory : Function2<Scope, ParametersHolder, NearestBKTListViewModel> {
	/**
	 * The constructor's directionsRepository slot is filled with a QueueTicketRepository and
	 * nearestBKTProvider with a SecureNearestBKTProvider, so changing either binding's type
	 * changes what this view model receives. The get calls run in order, and a missing one throws.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): NearestBKTListViewModel = NearestBKTListViewModel(
		directionsRepository = scope.get<QueueTicketRepository>(),
		branchRepository = scope.get<BranchRepository>(),
		headerProvider = scope.get<HeaderProvider>(),
		stringProvider = scope.get<StringProvider>(),
		instanceDataProvider = scope.get<InstanceDataProvider>(),
		branchMapper = scope.get<BranchToTicketBranchMapper>(),
		thirdPartyKeysRepository = scope.get<ThirdPartyKeysRepository>(),
		nearestBKTProvider = scope.get<SecureNearestBKTProvider>(),
		networkProvider = scope.get<NetworkProvider>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): NearestBKTListViewModel = create(scope, parameters)

	companion object {
		val instance: NearestBKTListViewModelFactory = NearestBKTListViewModelFactory()
	}
}
