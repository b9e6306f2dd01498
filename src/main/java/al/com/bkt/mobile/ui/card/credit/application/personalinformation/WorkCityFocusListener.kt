/*
 * Puts the view model's workCity back into the work city field when the field loses focus.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding

internal class WorkCityFocusListener(
    private val binding: FragmentCardApplicationPersonalInformationBinding,
    private val viewModel: CardApplicationPersonalInformationViewModel
) {

    fun restoreWorkCityInput(hasFocus: Boolean) {

        // Gaining focus does nothing, so text is only reset after the user leaves the field.
        if (!hasFocus) {
            binding.etWorkCity.setInput(viewModel.workCity, true)
        }
    }
}
