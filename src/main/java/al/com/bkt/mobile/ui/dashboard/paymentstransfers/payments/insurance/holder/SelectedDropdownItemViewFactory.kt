package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Same layout as DropdownItemViewFactory. SelectedOptionTextBinder requires its root to be a
 * MaterialTextView.
 */
internal object SelectedDropdownItemViewFactory : (LayoutInflater, ViewGroup) -> View {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
            parent,
            false
        )
}
