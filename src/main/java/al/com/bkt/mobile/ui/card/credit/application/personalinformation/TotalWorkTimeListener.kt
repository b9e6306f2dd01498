/*
 * Passes each edit of the total work time field to the view model as a whole number.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.AppTextField

class TotalWorkTimeListener(private val viewModel: CardApplicationPersonalInformationViewModel) :
    AppTextField.AppTextFieldListener {

    override fun onAppTextFieldTextChanged(input: String) {
        // toIntOrNull gives null for empty or non-numeric text, e.g. "12" gives 12 and "1 2" gives
        // null.
        viewModel.onTotalWorkTimeEntered(input.toIntOrNull())
    }
}
