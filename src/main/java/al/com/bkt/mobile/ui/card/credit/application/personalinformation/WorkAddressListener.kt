/*
 * Sends every edit of the work address field to the view model as raw, untrimmed text.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.AppTextField

class WorkAddressListener(private val viewModel: CardApplicationPersonalInformationViewModel) :
    AppTextField.AppTextFieldListener {

    override fun onAppTextFieldTextChanged(input: String) {
        viewModel.onWorkAddressEntered(input)
    }
}
