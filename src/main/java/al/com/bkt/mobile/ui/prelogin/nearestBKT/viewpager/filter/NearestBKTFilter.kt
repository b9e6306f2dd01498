/*
 * Parcelable holder for the list of location-type choices passed into the filter dialog through
 * its arguments.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NearestBKTFilter(
    var filterTypes: MutableList<TypeItem> = mutableListOf()
) : Parcelable
