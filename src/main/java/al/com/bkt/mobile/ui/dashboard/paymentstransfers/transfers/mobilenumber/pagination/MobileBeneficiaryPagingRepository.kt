/*
 * Keeps one paging source and one Pager whose factory hands out that stored source. Call
 * createSource before the pager first loads, and call createPager before reading
 * mobileBeneficiariesPager, or the lateinit fields throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.network.service.ContactService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class MobileBeneficiaryPagingRepository(
    private val contactService: ContactService
) {

    fun createPager() {
        pager = Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { pagingSource }
        )
    }

    fun createSource(
        mobileBeneficiaryType: MobileBeneficiaryType,
        search: String,
        onlyRunForSearchMode: Boolean = false
    ) {
        // The enum's name is passed as the type string, and the search flag becomes the source's
        // searchMode.
        pagingSource = MobileBeneficiaryPagingDataSource(
            contactService = contactService,
            mobileBeneficiaryType = mobileBeneficiaryType.name,
            searchQuery = search,
            searchMode = onlyRunForSearchMode
        )
    }

    /**
     * Lets callers check whether the pager exists before reading it or creating it again.
     */
    fun isPagerInitialized() = ::pager.isInitialized

    val mobileBeneficiariesPager: Pager<Int, MobileBeneficiary>
        get() = pager

    private lateinit var pagingSource: MobileBeneficiaryPagingDataSource
    private lateinit var pager: Pager<Int, MobileBeneficiary>
}
