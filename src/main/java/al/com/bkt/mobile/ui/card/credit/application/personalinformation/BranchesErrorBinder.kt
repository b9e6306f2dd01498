package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds error view state to the [android.view.View].
 */
class BranchesErrorBinder(private val binding: FragmentCardApplicationPersonalInformationBinding) {

    /**
     * Binds branches error to the view.
     */
    fun showBranchesError(it: ErrorViewState) {
        // Assigning the data binding variable triggers a rebind of layout expressions that depend
        // on the branches error state.
        binding.branchesErrorViewState = it
    }

}
