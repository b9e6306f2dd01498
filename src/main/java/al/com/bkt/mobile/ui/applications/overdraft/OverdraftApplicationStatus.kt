/*
 * Maps each overdraft application status string to an enum constant that carries the colour
 * resource and icon resource used to show that status.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.uicomponents.R
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

enum class OverdraftApplicationStatus(val code: String, @ColorRes val color: Int, @DrawableRes val icon: Int) {

    APPROVED("Accepted", R.color.mossy_green, al.com.bkt.mobile.R.drawable.ic_overdraft_approved),
    REJECTED("Rejected", R.color.cherry, al.com.bkt.mobile.R.drawable.ic_overdraft_rejected),
    PENDING("Pending", R.color.sky_blue, al.com.bkt.mobile.R.drawable.ic_overdraft_pending);

    companion object {
        /**
         * Compares value exactly with each code, so "Accepted" gives APPROVED, while any other
         * string (another case or "Approved") throws IllegalStateException.
         */
        fun getStatusByValue(value: String) = when (value) {
            APPROVED.code -> APPROVED
            REJECTED.code -> REJECTED
            PENDING.code -> PENDING
            else -> throw IllegalStateException("Illegal type for Overdraft Application Status")
        }
    }

}
