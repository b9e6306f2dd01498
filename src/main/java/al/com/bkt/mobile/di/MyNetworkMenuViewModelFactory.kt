/*
 * Assembles a MyNetworkMenuViewModel for Koin from five scope-resolved dependencies: beneficiary
 * and contact repositories, a string provider, an event bus and a mobile-beneficiary paging
 * repository.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [MyNetworkMenuViewModel].
 */
internal object MyNetworkMenuViewModelFactory : (Scope, ParametersHolder) -> MyNetworkMenuViewModel {
    /**
     * Lookups run in the order the arguments are written, so the first type lacking a definition
     * makes Koin throw and the later ones are never resolved. The parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyNetworkMenuViewModel =
        MyNetworkMenuViewModel(
            beneficiaryRepository = scope.get<BeneficiaryRepository>(),
            contactRepository = scope.get<ContactRepository>(),
            stringProvider = scope.get<StringProvider>(),
            eventBus = scope.get<EventBus>(),
            mobileBeneficiaryPagingRepository = scope.get<MobileBeneficiaryPagingRepository>()
        )
}
