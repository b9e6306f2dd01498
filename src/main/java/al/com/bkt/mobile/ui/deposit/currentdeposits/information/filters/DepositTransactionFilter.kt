/*
 * Holds one set of filter and sort choices for a deposit's transaction list. It keeps an optional
 * date selection index, optional start and end dates, optional min and max amounts, and lists of
 * type and sort options. createInitialFilter builds the starting state: every nullable field stays
 * null, and the two lists get fixed entries whose labels come from the given StringProvider. All
 * fields are var and the lists are mutable, so one instance can be edited in place.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.StringProvider

/**
 * Because this is a data class, copy() is shallow: a copy shares the same types and sortTypes
 * lists, so changing a list through one instance also changes it in the other.
 */
data class DepositTransactionFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null,
    var types: ArrayList<TypeItem> = arrayListOf(),
    var sortTypes: ArrayList<SortItem> = arrayListOf()
) {
    companion object {
        /**
         * Only the incoming type and the date-descending sort get true as their third argument.
         * The sort list covers all six pairs of DATE, AMOUNT and NAME, with DESCENDING before
         * ASCENDING for each kind.
         */
        fun createInitialFilter(strings: StringProvider) =
            DepositTransactionFilter(
                types = arrayListOf(
                    TypeItem(
                        R.drawable.ic_incoming_indigo_32dp,
                        strings.filterTypeIncoming,
                        true
                    ),
                    TypeItem(
                        R.drawable.ic_outgoing_indigo_32dp,
                        strings.filterTypeOutgoing,
                        false
                    )
                ),
                sortTypes = arrayListOf(
                    SortItem(
                        SortKind.DATE,
                        SortDirection.DESCENDING,
                        true
                    ),
                    SortItem(
                        SortKind.DATE,
                        SortDirection.ASCENDING,
                        false
                    ),
                    SortItem(
                        SortKind.AMOUNT,
                        SortDirection.DESCENDING,
                        false
                    ),
                    SortItem(
                        SortKind.AMOUNT,
                        SortDirection.ASCENDING,
                        false
                    ),
                    SortItem(
                        SortKind.NAME,
                        SortDirection.DESCENDING,
                        false
                    ),
                    SortItem(
                        SortKind.NAME,
                        SortDirection.ASCENDING,
                        false
                    )
                )
            )
    }
}
