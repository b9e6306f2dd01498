/*
 * Builds a Pager whose factory returns the data source most recently made by createSource.
 * createSource must run before the pager loads, or the factory reads an uninitialized lateinit.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class TreasuryInstitutionsPagingRepository(private val service: TreasuryPaymentService) {

    private lateinit var pagingSource: TreasuryInstitutionsDataSource

    private lateinit var pager: Pager<Int, TreasuryInstitutions>

    fun createPager() {
        pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 15
            ),
            pagingSourceFactory = { pagingSource }
        )
    }

    fun createSource(searchTerm: String) {
        pagingSource = TreasuryInstitutionsDataSource(service, searchTerm)
    }

    /**
     * Lets callers check whether createPager has run, since reading treasuryInstitutionsPager
     * before then throws.
     */
    fun isPagerInitialized() = ::pager.isInitialized

    val treasuryInstitutionsPager: Pager<Int, TreasuryInstitutions>
        get() = pager

}
