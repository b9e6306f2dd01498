/*
 * Assigns the job positions error view state to the layout binding's variable; each call replaces
 * the previous state, and the layout decides how it renders.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds job positions error view state to the [android.view.View].
 */
class JobPositionsErrorBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding
) {
    fun showJobPositionsError(it: ErrorViewState) {
        binding.jobPositionsErrorViewState = it
    }
}
