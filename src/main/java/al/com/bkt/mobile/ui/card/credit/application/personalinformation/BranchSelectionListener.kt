/*
 * Stores the branch the user picks in the view model's selectedBranch, which BranchListBinder
 * reads back as the initial selection when it fills the drop-down.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch

internal class BranchSelectionListener(
    private val model: CardApplicationPersonalInformationViewModel
) : (CreditCardBranch) -> Unit {

    override fun invoke(branch: CreditCardBranch) {
        onBranchSelected(branch)
    }

    private fun onBranchSelected(branch: CreditCardBranch) {
        model.selectedBranch = branch
    }
}
