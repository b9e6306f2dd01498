/*
 * Writes the option's name into a dropdown list row and ignores the selected flag; a row that is
 * not a MaterialTextView makes the cast throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option

import android.view.View

import com.google.android.material.textview.MaterialTextView

internal object OptionTextBinder : (Option, View, Boolean) -> Unit {

    override fun invoke(option: Option, itemView: View, selected: Boolean) {
        (itemView as MaterialTextView).text = option.name
    }
}
