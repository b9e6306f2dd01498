/*
 * Inflates one branch drop-down row; as a function object it can be passed directly wherever the
 * picker expects a row inflater.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object BranchDropDownInflater : (LayoutInflater, ViewGroup?) -> View {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflateItem(inflater, parent)
    }

    private fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Passing false returns the row unattached, leaving the picker to add it, and parent may
        // be null here.
        return inflater.inflate(R.layout.item_drop_down_credit_card_branch, parent, false)
    }
}
