/*
 * Forwards the job sectors error view state to the personal information layout binding; the latest
 * call wins, as each assignment overwrites the previous state.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds job sectors error view state to the [android.view.View].
 */
class JobSectorsErrorBinder(
    private val binding: FragmentCardApplicationPersonalInformationBinding
) {

    fun showJobSectorsError(it: ErrorViewState) {
        binding.jobSectorsErrorViewState = it
    }
}
