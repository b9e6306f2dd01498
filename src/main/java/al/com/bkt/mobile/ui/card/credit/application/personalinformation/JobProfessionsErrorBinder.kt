/*
 * Assigns the job professions error view state to the binding variable of the personal information
 * layout, overwriting whatever state the previous call set.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds job profession error view state to the [android.view.View].
 */
class JobProfessionsErrorBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding
) {

    fun showJobProfessionsError(it: ErrorViewState) {
        binding.jobProfessionsErrorViewState = it
    }
}
