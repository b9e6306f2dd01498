/*
 * Builds MobileRechargeFilter values, each pairing a list of CategoryItem entries with a list of
 * MobileRechargeSortItem entries; the bottom sheet stores one in a Bundle and reads it back to
 * fill its screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem

data class MobileRechargeFilter(
    val categories: ArrayList<CategoryItem>,
    val sortTypes: ArrayList<MobileRechargeSortItem>,
) {
    companion object {
        /**
         * Keeps input order. Every category gets the ic_repeat drawable and true, and every sort
         * item starts unselected, so ["Ascending", "Descending"] yields two entries with
         * isSelected false.
         */
        fun createFilter(categoriesList: ArrayList<String>, sortTypesList: ArrayList<String>): MobileRechargeFilter {
            val newCategories = ArrayList<CategoryItem>()
            // The index is ignored; a plain forEach would behave the same.
            categoriesList.forEachIndexed { _, item ->
                newCategories.add(CategoryItem(item, R.drawable.ic_repeat, true))
            }
            val newSortTypes = ArrayList<MobileRechargeSortItem>()
            sortTypesList.forEach { item ->
                newSortTypes.add(MobileRechargeSortItem(item, false))
            }
            return MobileRechargeFilter(newCategories, newSortTypes)
        }

        /**
         * Fixed English names, not localized text: eight categories and two sort types, with only
         * Ascending (index 0) marked selected.
         */
        fun createInitialFilter(): MobileRechargeFilter {
            return MobileRechargeFilter(
                arrayListOf(
                    CategoryItem("Duration", R.drawable.ic_repeat, true),
                    CategoryItem("Amount", R.drawable.ic_repeat, true),
                    CategoryItem("Domestic Calls", R.drawable.ic_repeat, true),
                    CategoryItem("International Calls", R.drawable.ic_repeat, true),
                    CategoryItem("Fix Calls", R.drawable.ic_repeat, true),
                    CategoryItem("Internal SMS", R.drawable.ic_repeat, true),
                    CategoryItem("Domestic & International SMS", R.drawable.ic_repeat, true),
                    CategoryItem("Internet", R.drawable.ic_repeat, true),
                ),
                arrayListOf(
                    MobileRechargeSortItem("Ascending", true),
                    MobileRechargeSortItem("Descending", false),
                )
            )
        }
    }
}
