/*
 * Keeps one contribution data source and a Pager built over it. createDataSource must run before
 * the Pager asks for a source, and createPager before getPager, or the lateinit fields throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.network.service.PensionService

import androidx.paging.Pager
import androidx.paging.PagingConfig

class PensionContributionRepository(private val pensionService: PensionService) {

    private lateinit var dataSource: PensionContributionDataSource
    private lateinit var pager: Pager<Int, PensionContribution>

    fun createDataSource(params: PensionContributionParam) {
        dataSource = PensionContributionDataSource(pensionService, params)
    }

    fun createPager() {
        pager = Pager( PagingConfig(
            pageSize = 30,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 30
        )) { dataSource }
    }

    fun getPager(): Pager<Int, PensionContribution> = pager
}
