/*
 * Pushes the civil statuses error view state into the personal information layout binding,
 * replacing any previous value; the binding decides how it is shown.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

class CivilStatusesErrorBinder(private val binding: FragmentCardApplicationPersonalInformationBinding) {

    /**
     * Binds civil statuses error to the view.
     */
    fun showCivilStatusesError(it: ErrorViewState) {
        binding.civilStatusesErrorViewState = it
    }
}
