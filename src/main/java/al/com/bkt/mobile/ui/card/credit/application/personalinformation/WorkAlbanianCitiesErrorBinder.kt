package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Binds error view state to the [android.view.View].
 */
class WorkAlbanianCitiesErrorBinder(private val binding: FragmentCardApplicationPersonalInformationBinding) {

    /**
     * Binds working albanian cities error to the view.
     */
    fun showWorkAlbanianCitiesError(it: ErrorViewState) {
        // Assigning the data binding variable triggers a rebind of layout expressions that depend
        // on the working Albanian cities error.
        binding.workAlbanianCitiesErrorViewState = it
    }
}
