package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which groups the transaction filter sheet shows; the type group is hidden where a list has a
 * single transaction type (e.g. split bill).
 */
@Parcelize
data class FilterItemsVisibilitySettings(
    val isTransactionTypeActive: Boolean = true
) : Parcelable
