/*
 * Holds the editable state of a transaction list filter: an optional date preset index and date
 * range, optional amount bounds, and lists of currency, type, status, category and sort options
 * that each carry a selected flag. Two companion factories build the default filter, taking
 * localized labels from StringProvider and drawable ids from the uicomponents R class. The credit
 * card factory matches the general one except that its type list stops after the outgoing entry.
 * Because every property is a var and every list is a mutable ArrayList, callers can change
 * selections in place, and a data class copy() shares those same list objects with the original.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.StringProvider

/**
 * In a bare TransactionFilter() every scalar is null and every list is empty, so the option lists
 * are filled only by the factories below. The generated equals and hashCode cover all ten
 * properties, and the lists compare element by element in order. Two filters with the same items
 * in a different order are therefore not equal.
 */
data class TransactionFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null,
    var currencies: ArrayList<CurrencyItem> = ArrayList(),
    var types: ArrayList<TypeItem> = ArrayList(),
    var statuses: ArrayList<StatusItem> = ArrayList(),
    var categories: ArrayList<CategoryItem> = ArrayList(),
    var sortTypes: ArrayList<SortItem> = ArrayList(),
) {
    /**
     * The companion has no mutable state. Each factory call builds new lists and new item objects,
     * so two filters made this way never share an option instance, and toggling a selection in one
     * leaves the other unchanged.
     */
    companion object {
        /**
         * These three constants have names that mirror the three type entries in
         * createInitialFilter: incoming, outgoing and card. Being const strings, they are inlined
         * at compile time wherever they are used. The credit card filter has no third type entry,
         * so TYPE_CARD has no matching option in it.
         */
        const val TYPE_INCOMING = "C"
        const val TYPE_OUTGOING = "D"
        const val TYPE_CARD = "RT"

        /**
         * Builds the general default filter. Only the first currency (ALL) starts selected. All
         * types and statuses start unselected, all twelve categories start selected, and only the
         * date-descending sort starts selected out of six sort entries. Note the argument order:
         * CurrencyItem and TypeItem take the icon first and then the label. StatusItem takes an
         * icon, then a background gradient, then the label. CategoryItem takes the label first and
         * then the icon. Keep these positions when adding entries, because swapping two Int
         * arguments would compile without any error.
         */
        fun createInitialFilter(strings: StringProvider): TransactionFilter {
            // Only the five lists are given here. dateSelectionIndex, startDate, endDate,
            // minAmount and maxAmount keep their null defaults. Sort entries go in pairs per
            // SortKind, descending before ascending, ordered DATE, AMOUNT, NAME, so the selected
            // default sits at index 0.
            return TransactionFilter(
                currencies = arrayListOf(
                    CurrencyItem(
                        R.drawable.ic_flag_albania_32dp,
                        strings.currencyALL,
                        true,
                    ),
                    CurrencyItem(
                        R.drawable.ic_flag_europe_32dp,
                        strings.currencyEUR,
                        false,
                    ),
                    CurrencyItem(
                        R.drawable.ic_flag_usa_32dp,
                        strings.currencyUSD,
                        false,
                    ),
                ),
                types = arrayListOf(
                    TypeItem(
                        R.drawable.ic_incoming_indigo_32dp,
                        strings.filterTypeIncoming,
                        false,
                    ),
                    TypeItem(
                        R.drawable.ic_outgoing_indigo_32dp,
                        strings.filterTypeOutgoing,
                        false,
                    ),
                    TypeItem(
                        R.drawable.ic_card_indigo_32dp,
                        strings.filterTypeCard,
                        false,
                    ),
                ),
                statuses = arrayListOf(
                    StatusItem(
                        R.drawable.ic_checkmark_white_16dp,
                        R.drawable.bg_success_green_gradient,
                        strings.filterStatusSuccessful,
                        false
                    ),
                    StatusItem(
                        R.drawable.ic_cancelled_white_16dp,
                        R.drawable.bg_cancel_grey_gradient,
                        strings.filterStatusCancelled,
                        false
                    ),
                    StatusItem(
                        R.drawable.ic_refused_white_16dp,
                        R.drawable.bg_refused_red_gradient,
                        strings.filterStatusRefused,
                        false
                    ),
                ),
                categories = arrayListOf(
                    CategoryItem(
                        strings.filterCategoryRestaurants,
                        R.drawable.ic_restaurants_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryEntertainment,
                        R.drawable.ic_entertainment_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryFees,
                        R.drawable.ic_interests_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryFoods,
                        R.drawable.ic_foods_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryHealth,
                        R.drawable.ic_health_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryUtilities,
                        R.drawable.ic_household_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryOther,
                        R.drawable.ic_other_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategorySavings,
                        R.drawable.ic_savings_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryShopping,
                        R.drawable.ic_shopping_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTaxes,
                        R.drawable.ic_tax_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTransfers,
                        R.drawable.ic_transfers_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTransport,
                        R.drawable.ic_transport_32dp,
                        true
                    )
                ),
                sortTypes = arrayListOf(
                    SortItem(SortKind.DATE, SortDirection.DESCENDING, true),
                    SortItem(SortKind.DATE, SortDirection.ASCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.DESCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.ASCENDING, false),
                ),
            )
        }

        /**
         * Builds the default filter for credit card transactions. Its types list holds two
         * entries, incoming and outgoing, instead of three. Any code that walks types by position
         * will see a size of 2 here and a size of 3 for the general filter. Every other default
         * selection is the same as in createInitialFilter.
         */
        fun createInitialCreditCardFilter(strings: StringProvider): TransactionFilter {
            // The currency, status, category and sort lists here are written out again rather than
            // shared with createInitialFilter. Adding, removing or reordering an option, or
            // changing a default selected flag, must be done in both factories, or the two filters
            // will drift apart.
            return TransactionFilter(
                currencies = arrayListOf(
                    CurrencyItem(
                        R.drawable.ic_flag_albania_32dp,
                        strings.currencyALL,
                        true,
                    ),
                    CurrencyItem(
                        R.drawable.ic_flag_europe_32dp,
                        strings.currencyEUR,
                        false,
                    ),
                    CurrencyItem(
                        R.drawable.ic_flag_usa_32dp,
                        strings.currencyUSD,
                        false,
                    ),
                ),
                types = arrayListOf(
                    TypeItem(
                        R.drawable.ic_incoming_indigo_32dp,
                        strings.filterTypeIncoming,
                        false,
                    ),
                    TypeItem(
                        R.drawable.ic_outgoing_indigo_32dp,
                        strings.filterTypeOutgoing,
                        false,
                    ),
                ),
                statuses = arrayListOf(
                    StatusItem(
                        R.drawable.ic_checkmark_white_16dp,
                        R.drawable.bg_success_green_gradient,
                        strings.filterStatusSuccessful,
                        false
                    ),
                    StatusItem(
                        R.drawable.ic_cancelled_white_16dp,
                        R.drawable.bg_cancel_grey_gradient,
                        strings.filterStatusCancelled,
                        false
                    ),
                    StatusItem(
                        R.drawable.ic_refused_white_16dp,
                        R.drawable.bg_refused_red_gradient,
                        strings.filterStatusRefused,
                        false
                    ),
                ),
                categories = arrayListOf(
                    CategoryItem(
                        strings.filterCategoryRestaurants,
                        R.drawable.ic_restaurants_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryEntertainment,
                        R.drawable.ic_entertainment_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryFees,
                        R.drawable.ic_interests_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryFoods,
                        R.drawable.ic_foods_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryHealth,
                        R.drawable.ic_health_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryUtilities,
                        R.drawable.ic_household_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryOther,
                        R.drawable.ic_other_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategorySavings,
                        R.drawable.ic_savings_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryShopping,
                        R.drawable.ic_shopping_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTaxes,
                        R.drawable.ic_tax_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTransfers,
                        R.drawable.ic_transfers_32dp,
                        true
                    ),
                    CategoryItem(
                        strings.filterCategoryTransport,
                        R.drawable.ic_transport_32dp,
                        true
                    )
                ),
                sortTypes = arrayListOf(
                    SortItem(SortKind.DATE, SortDirection.DESCENDING, true),
                    SortItem(SortKind.DATE, SortDirection.ASCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.DESCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.ASCENDING, false),
                ),
            )
        }
    }
}
