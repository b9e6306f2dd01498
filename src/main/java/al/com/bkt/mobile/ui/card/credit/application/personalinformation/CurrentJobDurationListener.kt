/*
 * Passes each edit of the current job duration field to the view model as a whole number.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.AppTextField

class CurrentJobDurationListener(private val viewModel: CardApplicationPersonalInformationViewModel) :
    AppTextField.AppTextFieldListener {

    override fun onAppTextFieldTextChanged(input: String) {
        // toIntOrNull gives null for empty, non-numeric or out-of-range text, e.g. "3a" or ""
        // become null.
        viewModel.onCurrentJobDurationEntered(input.toIntOrNull())
    }
}
