package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds error view state to the [android.view.View].
 */
class ResidentStatusesErrorBinder(private val binding: FragmentCardApplicationPersonalInformationBinding) {

    /**
     * Binds resident statuses error to the view.
     */
    fun showResidentStatusesError(it: ErrorViewState) {
        // Assigning the data binding variable triggers a rebind of layout expressions that depend
        // on the resident statuses error state.
        binding.residentStatusesErrorViewState = it
    }
}
