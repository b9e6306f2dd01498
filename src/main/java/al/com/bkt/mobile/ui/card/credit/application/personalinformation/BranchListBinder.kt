/*
 * Takes a loaded branch list and fills the delivery-address searchable drop-down with it, wiring
 * in the branch row inflater, row binder, search filter and selection listener defined alongside.
 * The picker's choice is written to the view model's selectedBranch, and that same property is
 * read back here as the initial selection, so each refill starts from the last stored choice.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView

internal class BranchListBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding,
    private val fragment: CardApplicationPersonalInformationFragment,
    private val model: CardApplicationPersonalInformationViewModel
) : (List<CreditCardBranch>) -> Unit {
    override fun invoke(branches: List<CreditCardBranch>) {
        setBranchItems(branches)
    }

    private fun setBranchItems(branches: List<CreditCardBranch>) {
        // A new BranchSearchFilter is built over this same list on each call, so searches only
        // ever cover the most recently delivered branches.
        binding.dropDownDeliveryAddress.setItems(
            fragmentManager = fragment.childFragmentManager,
            items = branches,
            itemInflater = BranchDropDownInflater,
            itemBinder = BranchItemBinder,
            searchItems = BranchSearchFilter(branches),
            selectionListener = BranchSelectionListener(model),
            initialSelectedItem = model.selectedBranch,
            bottomSheetTitle = fragment.localizedText(R.string.delivery_address)
        )
    }
}
