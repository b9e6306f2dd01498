/*
 * A Parcelable pairing a display name with its SpendingType, so it can be passed between screens.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SpendingTypeModel(
    val name: String,
    val type: SpendingType
) : Parcelable
