/*
 * Writes a branch's name and address into the text views of a branch drop-down row; the object is
 * the function handed to the picker as its item binder.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch
import android.view.View
import com.google.android.material.textview.MaterialTextView

internal object BranchItemBinder : (CreditCardBranch, View, Boolean) -> Unit {

    override fun invoke(
        item: CreditCardBranch,
        view: View,
        isSelected: Boolean
    ) {
        bindItem(item, view, isSelected)
    }

    private fun bindItem(
        item: CreditCardBranch,
        view: View,
        isSelected: Boolean
    ) {
        // The view must contain both tv_name and tv_address, as the branch row layout is expected
        // to.
        val name = view.findViewById<MaterialTextView>(R.id.tv_name)
        val address = view.findViewById<MaterialTextView>(R.id.tv_address)
        name.text = item.name
        // Null lines become empty strings and the two are joined with no separator, so "Rr. A" and
        // "Nr. 5" give "Rr. ANr. 5".
        address.text = (item.address1 ?: "") + (item.address2 ?: "")
    }
}
