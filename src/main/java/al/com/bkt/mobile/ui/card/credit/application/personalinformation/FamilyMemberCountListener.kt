/*
 * Passes each edit of the family member count field to the view model as a whole number.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.AppTextField

class FamilyMemberCountListener(private val viewModel: CardApplicationPersonalInformationViewModel) :
    AppTextField.AppTextFieldListener {

    override fun onAppTextFieldTextChanged(input: String) {
        // No trimming happens, so "4" gives 4 while " 4" or "four" give null.
        viewModel.onNumberOfFamilyMemberEntered(input.toIntOrNull())
    }
}
