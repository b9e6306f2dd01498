/*
 * Binds a single-choice insurance dropdown. It passes the item's options, its stored selected
 * index and its label (used as both field label and bottom-sheet title) to the generic dropdown,
 * along with this package's text view factories and binders for list rows and the selected row. A
 * selection writes the chosen index onto the item before notifying the input listener, so the
 * listener reads the new choice.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

class InsuranceDropdownHolder(
    private val fragmentManager: FragmentManager,
    private val binding: ItemInsuranceDropdownBinding,
    private val inputListener: InputListener<GenericInput>?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceDropdown) {
        binding.tvDropdownLabel.text = item.label

        binding.dropDownGeneric.setItems(
            fragmentManager = fragmentManager,
            items = item.values,
            itemInflater = DropdownItemViewFactory,
            itemBinder = OptionTextBinder,
            selectedItemInflater = SelectedDropdownItemViewFactory,
            selectedItemBinder = SelectedOptionTextBinder,
            selectionListener = { index, _ ->
                item.selectedIndex = index

                inputListener?.onInputChange(input = item)
            },
            initialSelectedIndex = item.selectedIndex,
            bottomSheetTitle = item.label
        )
    }
}
