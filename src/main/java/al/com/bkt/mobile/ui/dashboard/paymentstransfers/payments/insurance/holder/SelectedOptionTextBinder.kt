/*
 * Writes the option's name into the dropdown's selected-value view and ignores the selected flag;
 * any view that is not a MaterialTextView makes the cast throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option

import android.view.View

import com.google.android.material.textview.MaterialTextView

internal object SelectedOptionTextBinder : (Option, View, Boolean) -> Unit {

    override fun invoke(option: Option, itemView: View, selected: Boolean) {
        (itemView as MaterialTextView).text = option.name
    }
}
