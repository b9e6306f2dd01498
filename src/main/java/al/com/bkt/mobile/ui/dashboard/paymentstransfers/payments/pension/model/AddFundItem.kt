/*
 * Parcelable input for the add-fund screens, holding owner, fund and contract display data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
@Parcelize
class AddFundItem(
    val fundFullName: String,
    val pensionNameTitle: String,
    val companyImage: String,
    val fundOwnerImage: String,
    val contractNumber: String,
    val fundOwnerDetails: List<Pair<CharSequence, CharSequence>>?
) : Parcelable
