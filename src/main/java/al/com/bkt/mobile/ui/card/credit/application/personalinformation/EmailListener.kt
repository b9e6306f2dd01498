/*
 * Sends every edit of the email field to the view model as raw text, with no trimming or checks
 * here.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.AppTextField

class EmailListener(private val viewModel: CardApplicationPersonalInformationViewModel) :
    AppTextField.AppTextFieldListener {

    override fun onAppTextFieldTextChanged(input: String) {

        viewModel.onEmailEntered(input)
    }
}
